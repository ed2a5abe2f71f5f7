/*
 * Tests the Pathfinder applet by building it as its host would, with init() and start(), and then
 * calling the listeners that its buttons, board and challenge list have registered, using
 * hand-made events rather than the AWT event queue. JUnit gives each test a fresh instance, so
 * start() builds a new applet every time and frame stays null unless a test opens a window; stop()
 * disposes that window. Results are read back from the panel's labels, solution area and current
 * challenge, and some are compared with a new ChallengeArchive.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The jobs, driven through the Controls that PathfinderPanel registers
public class PathfinderTest {

  Pathfinder applet;
  PathfinderPanel panel;
  Frame frame;

  @Before
  public void start() {
    applet=new Pathfinder();
    applet.init();
    applet.start();
    // Read only after init(), because that is where the applet sets up its panel.
    panel=applet.pathfinderPanel;
  }

  @After
  public void stop() {
    if (frame!=null) {
      frame.dispose();
    }
  }

  // a button press, as the button sends it
  void press(Button b) {
    // Each listener runs at once on this thread, so the press has taken full effect by the time
    // press returns.
    for (ActionListener l : b.getActionListeners()) {
      l.actionPerformed(new ActionEvent(b,ActionEvent.ACTION_PERFORMED,b.getActionCommand()));
    }
  }

  // a key pressed on the board
  void key(int code) {
    for (KeyListener l : panel.bPanel.getKeyListeners()) {
      // The character is CHAR_UNDEFINED, so a listener can only tell keys apart by key code.
      // Letters passed as chars still work because 'U' is 85, the same value as VK_U.
      l.keyPressed(new KeyEvent(panel.bPanel,KeyEvent.KEY_PRESSED,0,0,code,KeyEvent.CHAR_UNDEFINED));
    }
  }

  // a challenge picked from the list
  void choose(int n) {
    // Choice.select does not notify item listeners, so they are called here by hand with the
    // chosen item.
    panel.cChoice.select(n);
    for (ItemListener l : panel.cChoice.getItemListeners()) {
      l.itemStateChanged(new ItemEvent(panel.cChoice,ItemEvent.ITEM_STATE_CHANGED,panel.cChoice.getItem(n),ItemEvent.SELECTED));
    }
  }

  // the applet in a window, as its host shows it, once the board is first painted
  void show() throws InterruptedException {
    frame=new Frame("Pathfinder");
    frame.add(applet);
    frame.setSize(400,450);
    frame.setVisible(true);
    // Polls every 100 ms, at most 50 times (about 5 s), and treats a non-null offScreenImage as
    // the sign of the first paint. After the limit it returns anyway.
    for (int n=0; n<50 && panel.bPanel.offScreenImage==null; n++) {
      Thread.sleep(100);
    }
  }

  String move() {
    return panel.moveLabel.getText();
  }

  @Test
  public void startShowsTheFirstChallenge() {
    assertEquals("1: Beginner",panel.cChoice.getSelectedItem());
    assertEquals("Minimum: 6 moves",panel.mLabel.getText());
    assertEquals("  Move: 0",move());
    assertEquals("Show solution",panel.showHide.getLabel());
    assertEquals(12,panel.cChoice.getItemCount());
    // The panel is the applet's first component.
    assertSame(panel,applet.getComponent(0));
  }

  @Test
  public void choosingAChallengeLoadsItAndFocusesTheBoard() throws Exception {
    show();
    key(KeyEvent.VK_RIGHT);
    press(panel.showHide);
    // Rolls a piece and shows the solution first, so the asserts below prove that picking a
    // challenge clears the move count and the solution text.
    choose(3);
    Challenge c=new ChallengeArchive().getChallenge(3);
    assertEquals("Minimum: 26 moves",panel.mLabel.getText());
    assertEquals("  Move: 0",move());
    assertEquals("",panel.sArea.getText());
    assertArrayEquals(c.piece.ball,panel.challenge.piece.ball);
    assertArrayEquals(c.obstacle.ball,panel.challenge.obstacle.ball);
    KeyboardFocusManager focus=KeyboardFocusManager.getCurrentKeyboardFocusManager();
    // Focus moves asynchronously, so this waits up to about 5 s for it.
    for (int n=0; n<50 && focus.getFocusOwner()!=panel.bPanel; n++) {
      Thread.sleep(100);
    }
    assertSame(panel.bPanel,focus.getFocusOwner());
  }

  @Test
  public void previousAndNextStopAtTheEnds() {
    // At index 0, previous leaves the selection where it is. Later, next from index 11 stays on
    // "12: Expert".
    press(panel.previous);
    assertEquals(0,panel.cChoice.getSelectedIndex());
    press(panel.next);
    assertEquals("2: Beginner",panel.cChoice.getSelectedItem());
    assertEquals("Minimum: 12 moves",panel.mLabel.getText());
    press(panel.previous);
    assertEquals("Minimum: 6 moves",panel.mLabel.getText());
    choose(11);
    press(panel.next);
    assertEquals("12: Expert",panel.cChoice.getSelectedItem());
    assertEquals("Minimum: 76 moves",panel.mLabel.getText());
  }

  @Test
  public void legalRollsCountAndRefusedOnesChangeNothing() {
    Piece start=panel.challenge.piece;
    // A refused roll must leave the very same Piece object in place, which assertSame checks by
    // identity.
    key(KeyEvent.VK_UP); // onto the obstacle D7
    assertSame(start,panel.challenge.piece);
    key(KeyEvent.VK_RIGHT);
    assertEquals("  Move: 1",move());
    assertArrayEquals(start.roll("east").ball,panel.challenge.piece.ball);
    press(panel.next);
    key(KeyEvent.VK_LEFT); // off the west edge
    assertEquals("  Move: 0",move());
    press(panel.next);
    key(KeyEvent.VK_RIGHT); // bottom balls over the column without holes
    assertEquals("  Move: 0",move());
  }

  @Test
  public void undoAndRedoByButtonsAndKeys() {
    Piece start=panel.challenge.piece;
    key(KeyEvent.VK_RIGHT);
    Piece rolled=panel.challenge.piece;
    press(panel.undo);
    assertSame(start,panel.challenge.piece);
    assertEquals("  Move: 0",move());
    // Undo with nothing left to undo, and later redo with nothing left to redo, keep the current
    // piece.
    press(panel.undo);
    assertSame(start,panel.challenge.piece);
    press(panel.redo);
    assertSame(rolled,panel.challenge.piece);
    assertEquals("  Move: 1",move());
    press(panel.redo);
    assertSame(rolled,panel.challenge.piece);
    key('U');
    assertSame(start,panel.challenge.piece);
    key('R');
    assertSame(rolled,panel.challenge.piece);
    // After the redo, 'Z' brings back the start piece, just as 'U' does.
    key('Z');
    assertSame(start,panel.challenge.piece);
  }

  @Test
  public void resetGoesBackToTheStart() {
    Piece start=panel.challenge.piece;
    // Each 'E' key press is a roll, and each one counts as a move.
    key('E');
    key('E');
    assertEquals("  Move: 2",move());
    press(panel.reset);
    assertSame(start,panel.challenge.piece);
    assertEquals("  Move: 0",move());
  }

  @Test
  public void showAndHideTheSolution() {
    press(panel.showHide);
    // Each letter is one roll and spaces only separate groups. The solving test below skips the
    // spaces and presses the letters as keys.
    assertEquals("E ESEES",panel.sArea.getText());
    assertEquals("Hide solution",panel.showHide.getLabel());
    press(panel.showHide);
    assertEquals("",panel.sArea.getText());
    assertEquals("Show solution",panel.showHide.getLabel());
  }

  @Test
  public void everySolutionSolvesItsChallengeInTheMinimum() {
    for (int n=0; n<12; n++) {
      choose(n);
      for (char c : panel.challenge.solution.toCharArray()) {
        if (c!=' ') {
          key(c);
        }
      }
      // The challenge name is the failure message, so a failure shows which challenge went wrong.
      assertEquals(panel.cChoice.getSelectedItem(),"Solved in "+panel.challenge.moves+" moves!!!",move());
    }
  }

  @Test
  public void theBoardIsPainted() {
    frame=new Frame();
    frame.add(applet);
    frame.pack();
    // pack() lays the panel out first, so xOffs, yOffs and the spacing are set before the board is
    // painted into this image.
    BufferedImage image=new BufferedImage(400,300,BufferedImage.TYPE_INT_RGB);
    panel.bPanel.paint(image.getGraphics());
    BoardPanel b=panel.bPanel;
    assertEquals(Color.green.getRGB(),image.getRGB(b.xOffs+2,b.yOffs+2));
    // the obstacle A1, near its rim
    Color obstacle=new Color(image.getRGB(b.xOffs+b.border+12,b.yOffs+b.border+6*b.holeSpacing));
    // The asserts compare colour ranges rather than exact RGB values, and the colour is printed if
    // one fails.
    assertTrue(obstacle.toString(),obstacle.getRed()>200 && obstacle.getGreen()<100 && obstacle.getBlue()<100);
  }

  // Board.fitsInHoles: every bottom ball on the board and in a hole
  @Test
  public void aPieceFitsOnlyWithItsBottomBallsInHoles() {
    Board board=new ChallengeArchive().getBoard(0);
    // From these cases, board 0 spans columns 0 to 9 and rows 0 to 6, so (10,6), (0,7) and
    // negative positions fall off the board.
    assertTrue(board.fitsInHoles(piece(0,0,0, 9,6,0)));
    assertFalse(board.fitsInHoles(piece(-1,0,0, 0,0,0)));
    assertFalse(board.fitsInHoles(piece(9,6,0, 10,6,0)));
    assertFalse(board.fitsInHoles(piece(0,-1,0, 0,0,0)));
    assertFalse(board.fitsInHoles(piece(0,6,0, 0,7,0)));
    assertFalse(board.fitsInHoles(piece(6,3,0, 7,3,0)));
    // Raised to layer 1, (7,3) is not checked, and the piece fits. So (6,3) is a hole and (7,3) is
    // not.
    assertTrue(board.fitsInHoles(piece(6,3,0, 7,3,1)));
  }

  // a piece of two balls
  Piece piece(int x1, int y1, int z1, int x2, int y2, int z2) {
    Piece p=new Piece();
    p.addBall(new Ball(x1,y1,z1));
    p.addBall(new Ball(x2,y2,z2));
    return p;
  }
}

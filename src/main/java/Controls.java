import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

// This class takes care of these "user reaction" issues:
// - button presses (e.g., previous, reset, next)
// - arrow key presses
// - challenge choice selecting
class Controls implements ActionListener, KeyListener, ItemListener {

  // this is a pointer back to the parent: the main gui panel
  PathfinderPanel parent;

  // contains all the information about the challenges
  ChallengeArchive challengeArchive=new ChallengeArchive();

  // links to the parent panel
  Controls(PathfinderPanel parent) {
    // The parent's cChoice, sArea and showHide must already exist, since setChallenge reads and
    // writes them.
    this.parent=parent;

    // set the first challenge
    setChallenge();
  }

  // When a button is pressed, this code figures out what button it was
  // and responds appropriately, for example, loading a new challenge or
  // calling for a repaint.
  public void actionPerformed(ActionEvent e) {

    Object o=e.getSource();

    // undo all the moves that have been done and repaint
    if (o==parent.reset) {

      // Only the current pointer moves back to the first position, repainting after each step; no
      // positions are dropped here.
      while (parent.challenge.piece.previous!=null) {
        parent.challenge.piece=parent.challenge.piece.previous;
        parent.repaint();
      }
    }

    // backup one move and repaint
    if (o==parent.undo) {
      undo();
    }

    // move forward one if possible and repaint
    if (o==parent.redo) {
      redo();
    }

    // move to previous challenge
    if (o==parent.previous) {
      // These guards stop at the first and last entries instead of wrapping.
      if (parent.cChoice.getSelectedIndex()>0) {
        parent.cChoice.select(parent.cChoice.getSelectedIndex()-1);
        setChallenge();
      }
    }

    // to move to the next challenge
    else if (o==parent.next) {
      if (parent.cChoice.getSelectedIndex()<parent.cChoice.getItemCount()-1) {
        parent.cChoice.select(parent.cChoice.getSelectedIndex()+1);
        setChallenge();
      }
    }

    // show or hide solution
    else if (o==parent.showHide) {
      // The button label doubles as the show/hide state, so it must match the strings set below
      // exactly.
      if (e.getActionCommand().equals("Show solution")) {
        showSolution();
      }
      else { // "Hide solution"
        hideSolution();
      }
    }

  }

  // when a key has been pressed
  public void keyPressed(KeyEvent e) {

    // this tells us whether it was an up/down/left/right arrow
    int virtualKeyCode=e.getKeyCode();

    // Letter key codes equal their uppercase characters, so 'N' matches the N key with or without
    // shift.
    if ((virtualKeyCode==KeyEvent.VK_UP)||(virtualKeyCode=='N')) {
      roll("north");
    }
    else if ((virtualKeyCode==KeyEvent.VK_DOWN)||(virtualKeyCode=='S')) {
      roll("south");
    }
    else if ((virtualKeyCode==KeyEvent.VK_LEFT)||(virtualKeyCode=='W')) {
      roll("west");
    }
    else if ((virtualKeyCode==KeyEvent.VK_RIGHT)||(virtualKeyCode=='E')) {
      roll("east");
    }
    else if ((virtualKeyCode=='U')||(virtualKeyCode=='Z')) {
      undo();
    }
    else if (virtualKeyCode=='R') {
      redo();
    }
  }

  void undo() {
    if (parent.challenge.piece.previous!=null) {
      parent.challenge.piece=parent.challenge.piece.previous;
      parent.repaint();
    }
  }

  void redo() {
    if (parent.challenge.piece.next!=null) {
      parent.challenge.piece=parent.challenge.piece.next;
      parent.repaint();
    }
  }

  void roll(String direction) {

    // rolls the piece
    Piece newPiece=parent.challenge.piece.roll(direction);

    // if the new position is legal, link it in and make it current
    if (newPiece.disjunct(parent.challenge.obstacle) &&
    parent.challenge.board.fitsInHoles(newPiece)) {
      // The link is made before replacing, because it needs the old current piece; an illegal roll
      // is simply dropped but still repaints.
      Piece.link(parent.challenge.piece, newPiece);
      parent.challenge.piece=newPiece;
    }

    parent.repaint();
  }

  public void keyReleased(KeyEvent e) {}
  public void keyTyped(KeyEvent e) {}


  // when the challenge has been selected
  public void itemStateChanged(ItemEvent e) {

    // setChallenge sets the Challenge in parent panel
    // and clears solution
    setChallenge();
    // Focus goes back to the board so arrow keys work right after a choice.
    parent.bPanel.requestFocus();
  }

  void setChallenge() {

    int n=parent.cChoice.getSelectedIndex();
    // A new Challenge is built every time, so switching or reselecting discards all moves.
    Challenge c=challengeArchive.getChallenge(n);
    parent.challenge=c;
    hideSolution();
    parent.repaint();
  }

  void showSolution() {
    parent.sArea.setText(parent.challenge.solution);
    parent.showHide.setLabel("Hide solution");
  }

  void hideSolution() {
    parent.sArea.setText("");
    parent.showHide.setLabel("Show solution");
  }
}

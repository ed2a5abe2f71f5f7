import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;

// The single panel where all visible things get squeezed in!
// This panel contains sub-panels (bPanel, for example),
// and sets up the size and location of each.
// It is also responsible for receiving and sending all information
// about the board (i.e., what other objects need to know about).

class PathfinderPanel extends Panel {

  /**
   * Field initializers run before the constructor body, so these components exist when Controls is
   * built.
   */
  Button previous=new Button("Previous");
  Button reset=new Button("Reset");
  Button next=new Button("Next");
  Button undo=new Button("Undo");
  Button redo=new Button("Redo");
  Button showHide=new Button("Show solution");

  Label mLabel=new Label("");
  Label moveLabel=new Label("  Move: 0");
  TextArea sArea=new TextArea(1,20);
  Choice cChoice=new Choice();

  Challenge challenge;


  // our panel where all the action happens
  BoardPanel bPanel=new BoardPanel(this);


/////////////////////////////////////////////////////////////////////////////////
// CONSTRUCTORS

  // lays out all the (sub)panels
  PathfinderPanel() {

    // associate all the challenges with the challenge choice structure
    int n=12;
    // n must match the 12 entries in ChallengeArchive. (m-1)/3 puts three per level, so entry 7
    // reads "7: Advanced".
    for (int m=1; m<n+1; m++) {
      String str[]={"Beginner","Intermediate","Advanced","Expert"};
      cChoice.add(m+": "+str[(m-1)/3]);
      cChoice.select(0);
    }

    // Created only after cChoice is filled, because Controls reads its selected index at once.
    Controls controls=new Controls(this);

    // add in all the action listeners
    previous.addActionListener(controls);
    reset.addActionListener(controls);
    next.addActionListener(controls);
    undo.addActionListener(controls);
    redo.addActionListener(controls);
    showHide.addActionListener(controls);

    // listen for the keyboard arrow actions
    previous.addKeyListener(controls);
    // Every focusable component gets the key listener so the keys work whichever one has focus.
    reset.addKeyListener(controls);
    next.addKeyListener(controls);
    undo.addKeyListener(controls);
    redo.addKeyListener(controls);
    showHide.addKeyListener(controls);
    bPanel.addKeyListener(controls);

    sArea.addKeyListener(controls);
    addKeyListener(controls);

    // and let the choice know he's being listened to as well
    cChoice.addItemListener(controls);


    // we use a gridBag layout mainly to resize the solution text box
    // we turn each box (item) to be a "gridBagConstraint".
    GridBagLayout mainGrid=new GridBagLayout();
    GridBagConstraints gC=new GridBagConstraints(); // called gC for short

    // disable textArea for editing, draw it initially blank
    sArea.setEditable(false);
    sArea.setText("");

    // create toolbar1 (undo, hinttoggle, redo)
    Container toolbar1=new Panel();
    toolbar1.setLayout(new GridLayout(1,3));
    toolbar1.add(undo); toolbar1.add(showHide); toolbar1.add(redo);

    // create toolbar2 (previous, reset, next)
    Container toolbar2=new Panel();
    toolbar2.setLayout(new GridLayout(1,3));
    toolbar2.add(previous); toolbar2.add(reset); toolbar2.add(next);

    // create toolbar3 (minimum moves, challenge choice, move number)
    Panel toolbar3=new Panel();
    toolbar3.setLayout(new GridLayout(1,3));
    toolbar3.setBackground(Color.white);
    toolbar3.add(mLabel); toolbar3.add(cChoice); toolbar3.add(moveLabel);

    // create toolbars (toolbar2 and toolbar3)
    Container toolbars=new Panel();
    toolbars.setLayout(new GridLayout(2,1));
    toolbars.add(toolbar2); toolbars.add(toolbar3);

    Container topPanel=new Panel();
    topPanel.setLayout(new GridLayout(1,1));
    topPanel.add(bPanel);

    // create solution layout to reside in the bottom of
    // PathfinderPanel and comprise of toolbar1 and sArea
    buildConstraints(gC,0,0,1,1,100,100);
    mainGrid.setConstraints(toolbar1,gC);
    buildConstraints(gC,0,1,1,1,100,200);
    mainGrid.setConstraints(sArea,gC);
    Container solution=new Panel();
    solution.setLayout(mainGrid);
    solution.add(toolbar1); solution.add(sArea);

    // combine north area (top), board (center), and
    // solution (bottom) into PathfinderPanel
    setLayout(new BorderLayout());
    add("North",toolbars);
    add("Center",topPanel);
    add("South",solution);
  }

  void buildConstraints(GridBagConstraints gC, int gx, int gy, int gw, int gh, int wx, int wy) {
    gC.gridx=gx;
    gC.gridy=gy;
    gC.gridwidth=gw;
    gC.gridheight=gh;
    gC.weightx=wx;
    gC.weighty=wy;
    gC.fill=GridBagConstraints.BOTH;
  }


/////////////////////////////////////////////////////////////////////////////////
// INHERITED METHODS

  // overrides repaint in order to repaint bPanel, mLabel, moveLabel
  public void repaint() {

    // and now repaint the board
    super.repaint();
    bPanel.repaint();

    // challenge must be set before the first repaint; Controls sets it in its constructor.
    mLabel.setText("Minimum: "+challenge.moves+" moves");

    // The move count comes from the current piece, so undo and redo change what is shown.
    if (challenge.isSolved()) {
      moveLabel.setText("Solved in "+challenge.piece.move+" moves!!!");
    }
    else {
      moveLabel.setText("  Move: "+challenge.piece.move);
    }
  }

}

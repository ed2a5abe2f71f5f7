import java.applet.Applet;
import java.awt.GridLayout;

// This is the mere hull of the entire applet.

public class Pathfinder extends Applet {

///////////////////////////////////////////////////////////////////////////////
// DECLARATIONS
  PathfinderPanel pathfinderPanel=new PathfinderPanel();


  public Pathfinder() {
  }

  public void init() {
    // A 1 by 1 grid makes the single panel fill the whole applet.
    setLayout(new GridLayout(1,1));
    add(pathfinderPanel);
  }

  public void stop() {
  }

  public void start() {
  }
}

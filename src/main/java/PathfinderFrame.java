import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Stands in for the applet host (a browser's Java plug-in or the applet viewer),
// which current JDKs no longer ship: it creates the applet, calls init() and
// start(), shows it in a window, and calls stop() and destroy() when it closes.
class PathfinderFrame {

  public static void main(String[] args) {

    final Pathfinder applet=new Pathfinder();
    final Frame frame=new Frame("Pathfinder");

    // The host order is init() then start(), both before the window appears.
    applet.init();
    applet.start();

    // closing the window ends the applet and the program
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // The host order is stop() before destroy(); System.exit then ends the program even if
        // other threads still run.
        applet.stop();
        applet.destroy();
        frame.dispose();
        System.exit(0);
      }
    });

    frame.add(applet);
    frame.setSize(400,450);
    frame.setVisible(true);
  }
}

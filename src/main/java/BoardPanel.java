import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Polygon;

// This class paints the physical pathfinder board
class BoardPanel extends Panel {


/////////////////////////////////////////////////////////////////////////////////
// DECLARATIONS

  // this is for "double buffering", it prevents that annoying applet flickering
  Image offScreenImage = null;

  // these describe the actual physical scale of everything we paint
  int xOffs=20;     // x offset of board
  int yOffs=4;      // y offset of board
  int xPar=5;       // x parallax setting (0 = off)
  int yPar=-10;     // y parallax setting (0 = off)
  int holeSize=24;      // diameter of a hole
  int holeSpacing=28;   // spacing of hole centers
  int border=32;        // border around physical drawing area

  Color boardColor=Color.green;     // color to paint the board

  // color to paint the obstacles
  Color obstacleColor=Color.red;

  // color to paint the piece
  Color pieceColor=Color.gray;

  // private pointer back to parent
  PathfinderPanel parent;


/////////////////////////////////////////////////////////////////////////////////
// CONSTRUCTORS

  BoardPanel(PathfinderPanel parent) {

    this.parent=parent;

    // paint the background white
    setBackground(Color.white);
  }


/////////////////////////////////////////////////////////////////////////////////
// PAINTING

  // paints through the off-screen image
  public void paint(Graphics g) {

    // "double buffering" step #1
    if (offScreenImage == null) {
      // One fixed 1000 by 1000 buffer is reused, and anything drawn beyond it is cut off.
      offScreenImage = createImage(1000, 1000);
    }

    // "double buffering" step #2
    update(g);

    // "double buffering" step#3
    g.drawImage(offScreenImage, 0, 0, this);
  }

  // this should be called instead of paint to prevent flicker
  public void update(Graphics g) {

    // Needs parent.challenge to be set. This update does not clear the panel before drawing, which
    // avoids the flicker.
    Board b=parent.challenge.board;
    int xSize=b.isHole.length;
    int ySize=b.isHole[0].length;

    // this draws the white background, green board, and black border
    drawBoard(xSize,ySize);

    // draw the holes
    for (int x=0; x<xSize; x++) {
      for (int y=0; y<ySize; y++) {
        if (b.isHole[x][y]==true) {
           drawHole(x,y);
        }
      }
    }

    // draw the compass
    drawCompass(b.compassPoint.x,b.compassPoint.y);


    // draw the obstacles
    BallList obstacle=parent.challenge.obstacle;
    for (int n=0; n<obstacle.ball.length; n++) {

      int x=obstacle.ball[n].x;
      int y=obstacle.ball[n].y;
      int z=obstacle.ball[n].z;

      drawBall(obstacleColor,x,y,z);
    }


    // draw the piece, lowest layer first
    Piece piece=parent.challenge.piece;
    int[] minMax=piece.minMax();
    int minZ=minMax[4];
    int maxZ=minMax[5];

    // Layers are drawn from the lowest z up so upper balls overlap the ones beneath them.
    for (int z=minZ; z<maxZ+1; z++) {
      for (int n=0; n<piece.ball.length; n++) {

        int x=piece.ball[n].x;
        int y=piece.ball[n].y;

        if (z==piece.ball[n].z) {
          drawBall(pieceColor,x,y,z);
        }
      }
    }

    // "double buffering" step#4
    g.drawImage(offScreenImage,0,0,this);
  }

  // draws the white background, green board, and black board border
  void drawBoard(int xSize, int ySize) {

    // The board rectangle spans the outer hole centers plus a border on each side; 10 columns give
    // 2*32+28*9 = 316 pixels.
    int xPS=2*border+holeSpacing*(xSize-1);
    int yPS=2*border+holeSpacing*(ySize-1);

    Graphics g=offScreenImage.getGraphics();

    g.setColor(Color.white);
    g.fillRect(0,0,1000,1000);

    g.setColor(boardColor); // green
    g.fillRect(xOffs,yOffs,xPS,yPS);

    g.setColor(Color.black); // border
    g.drawRect(xOffs,yOffs,xPS,yPS);
  }

  // draws the compass
  void drawCompass(int xS, int yS) {


     // The compass center sits half a spacing past the center of cell (xS,yS); for (8,0) that is x
     // = 20+32+224+14 = 290.
     int cx=xOffs+border+holeSpacing*xS+holeSpacing/2;
     int cy=yOffs+border+holeSpacing*yS+holeSpacing/2;

     int s=holeSpacing;
     // The star's tips lie s from the center and its inner corners s/4 away.
     int x1=cx;          int y1=cy+s;    // bottom
     int x2=cx+s/4;      int y2=cy+s/4;  // bottom right
     int x3=cx+s;        int y3=cy;      // right
     int x4=cx+s/4;      int y4=cy-s/4;  // top right
     int x5=cx;          int y5=cy-s;    // top
     int x6=cx-s/4;      int y6=cy-s/4;  // top left
     int x7=cx-s;        int y7=cy;      // left
     int x8=cx-s/4;      int y8=cy+s/4;  // bottom left
     int x9=cx;          int y9=cy+s;    // bottom again

     int xPoint[]={x1,x2,x3,x4,x5,x6,x7,x8,x9};
     int yPoint[]={y1,y2,y3,y4,y5,y6,y7,y8,y9};
     int nPoint=xPoint.length;

     Polygon arrow=new Polygon(xPoint,yPoint,nPoint);

     Graphics g=offScreenImage.getGraphics();
     g.setColor(Color.yellow);
     g.fillPolygon(arrow);

     g.setColor(Color.black);
     g.drawPolygon(arrow);

     g.drawString("N",cx-4,cy-s);      // north
     g.drawString("E",cx+s+1,cy+4);    // east
     g.drawString("S",cx-4,cy+s+11);   // south
     g.drawString("W",cx-s-11,cy+4);   // west

  }

  // draws the holes
  void drawHole(int x, int y) {

    // Top-left corner of the hole oval, so the hole is centered on its cell; for x 0 this is
    // 20+32-12 = 40.
    int xP=xOffs+border-holeSize/2+x*holeSpacing;
    int yP=yOffs+border-holeSize/2+y*holeSpacing;

    Graphics g=offScreenImage.getGraphics();

    g.setColor(Color.white); // white interior
    g.fillOval(xP,yP,holeSize,holeSize);

    g.setColor(Color.black); // black perimeter
    g.drawOval(xP,yP,holeSize,holeSize);
  }

  // draws any of the balls: pingpong, obstacle, or piece!
  void drawBall(Color color, int x, int y, int z) {

    // Each layer up shifts a ball xPar right and yPar down (yPar is -10, so 10 pixels up), giving
    // the stack a slanted look.
    int xP=xOffs+border-holeSpacing/2+x*holeSpacing+z*xPar;
    int yP=yOffs+border-holeSpacing/2+y*holeSpacing+z*yPar;

    Graphics g=offScreenImage.getGraphics();

    int size=holeSpacing;

    // draw a bunch of circles going from the indicated color to white
    while (size>0) {

      int xC=xOffs+border-size/2+x*holeSpacing+z*xPar;
      int yC=yOffs+border-size/2+y*holeSpacing+z*yPar;

      // white share, growing as the circles shrink
      int R=255-255*size/holeSpacing;
      int G=255-255*size/holeSpacing;
      int B=255-255*size/holeSpacing;

      // color share, remember holeSpacing is the biggest size
      R+=color.getRed()*size/holeSpacing;
      G+=color.getGreen()*size/holeSpacing;
      B+=color.getBlue()*size/holeSpacing;
      g.setColor(new Color(R,G,B));

      // draw the oval of the particular color
      g.fillOval(xC,yC,size,size);

      // update to next size
      size=size-2;
    }

    // outline the ball in black
    g.setColor(Color.black);
    g.drawOval(xP,yP,holeSpacing,holeSpacing);
  }

}

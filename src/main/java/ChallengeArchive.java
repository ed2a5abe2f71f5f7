import java.awt.Point;
import java.util.StringTokenizer;

// Contains the set of challenges
class ChallengeArchive {

  // information about the challenges
  String[][] challengeInfo = new String[100][4];

  /**
   * Only the first 12 of the 100 rows are filled; the rest stay null.
   */
  ChallengeArchive() {

    // challenge definitions: obstacles, minimum moves, piece, solution
    String t[]=new String[12];

    //Beginner
    t[0]="A1E3C6D7,6,D4h4m2t1,E ESEES";
    t[1]="A1D3E4D5,12,A2d10m3t1,NN NNEEE SSEES";
    t[2]="D1D3D4D5,19,E1a17m9t3,NNNN NWWWS ENEES ESEES";
    //Intermediate
    t[3]="A1C2E4D6,26,B3d24m16t6,W NENES ESWWW NENWS SSEEE ENEES";
    t[4]="C1D3E5C7,32,B3h30m22t7,WN ESWSS EENWN WNEES ESWWW NENNE SSEES";
    t[5]="B2B3D4F6,38,C5d36m31t5,NWS WNESE ENWWW SENES SESEN NWSSS WNNES ENEES";
    //Advanced
    t[6]="B1E3C4E5,43,E1a41m28t6,WNE ESWWW NEENE NWWNW WSSEN NNESE ENWWW SEENE SSEES";
    t[7]="C1G1D4C5,49,D1e47m38t9,ENNE NWSES WSWNW NWNEE ESWSS ENNNN WWWSE SESEN ENWNE SSEES";
    t[8]="C1D4C5D7,61,D1g59m48t13,E NWSEN ESWSE NWNNE SSSWN ENWWS ENNNW SEESW SENWN NESSS WNENW SWNES ENEES";
    //Expert
    t[9]="B3C5D4F6,66,B1b64m40t7,E ENNNN NWWSE SEESW SENNN WSSSW WNWSE EENNN NNWWS ESESW SENEN NWSSS WNNES ENEES";
    t[10]="D3D4D5E7,71,A6c69m39t10,S SSSSE EENWS WWNWN NESSS EENES WWWNN NNNEE ESWSW SWNNE SESES WWWNN NNNEE ESWSS ENEES";
    t[11]="D3D4E5E7,76,B3h74m48t8,W NENWS ESSWN NNESW SESES ENESW WWNNN NNEEE SWSWS SWNWN NESSS EENES WWWNN NNNEE ESWSS ENEES";

    //separate out the comma-delimited info
    for (int n=0; n<t.length; n++) {

      if (t[n]!=null) {

        // Every entry needs all four comma fields; if one is missing, nextToken throws.
        StringTokenizer st=new StringTokenizer(t[n],",");
        challengeInfo[n][0]=st.nextToken();
        challengeInfo[n][1]=st.nextToken();
        challengeInfo[n][2]=st.nextToken();
        challengeInfo[n][3]=st.nextToken();

      }
    }
  }

  // converts a String like "F7" into a Point(5,0)
  static Point parseCoordinate(String s) {

    Point p=new Point(-1,-1);

    // Any other length leaves (-1,-1); a non-digit second character makes parseInt throw.
    if (s.length()==2) {

      // column counted from 'A', row counted down from 7
      p.x=s.charAt(0)-'A';
      p.y=7-Integer.parseInt(""+s.charAt(1));
    }

    return p;
  }


/////////////////////////////////////////////////////////////////////////////////
// PUBLIC METHODS

  Challenge getChallenge(int i) {

    Challenge c=new Challenge();

    c.board=getBoard(i);
    c.piece=getPiece(i);
    c.obstacle=getObstacle(i);
    c.moves=getMoves(i);
    c.solution=getSolution(i);

    return c;
  }


  // the board layout is the same for every challenge
  Board getBoard(int challenge) {

    Point compassPoint=new Point(8,0);
    // Indexed [x][y], 10 columns by 7 rows. A fresh array is built on each call, so challenges
    // never share board state.
    boolean holes[][]=new boolean[10][7];

    // basic board layout
    for (int x=0; x<holes.length; x++) {
      for (int y=0; y<holes[0].length; y++) {
        holes[x][y]=true;
      }
    }

    // remove column 7
    int x=7;
    for (int y=0; y<holes[0].length; y++) {
        holes[x][y]=false;
    }

    // remove some holes in columns 8 and 9
    holes[8][5]=false;

    // The compass point (8,0) is one of these removed cells, so the compass never covers a hole.
    holes[8][0]=false;
    holes[9][0]=false;

    holes[8][1]=false;
    holes[9][1]=false;

    holes[8][2]=false;
    holes[9][2]=false;

    Board b=new Board();
    b.compassPoint=compassPoint;
    b.isHole=holes;
    return b;
  }

  // "A1E3C6D7" -> 4 obstacles
  // -----------------------------------
  // add these ping-pong balls to the grid,
  // each pair of characters is one coordinate
  BallList getObstacle(int challenge) {

    BallList obstacle=new BallList();

    String s=challengeInfo[challenge][0];

    // pull out each sequence of two ("A1","E3",C6)
    for (int n=0; n<s.length()/2; n++) {
      Point p=parseCoordinate(s.substring(2*n,2*n+2));
      obstacle.addBall(new Ball(p.x,p.y,0));
    }

    return obstacle;
  }

  // returns number of moves required to solve challenge
  int getMoves(int challenge) {

    // return the number of moves required for this challenge
    return Integer.parseInt(challengeInfo[challenge][1]);

  }

   // returns solution to Challenge
  String getSolution(int challenge) {

    return challengeInfo[challenge][3];
  }

  // builds the piece from its starting position and shape letter
  Piece getPiece(int challenge) {

    Piece moveable=new Piece();

    // The start coordinate is the lowest-row, leftmost cell of the footprint. The y offsets of -1
    // or -2 reach toward row 7 because y grows downward.
    String s=challengeInfo[challenge][2];

    // rip off initial starting position (e.g., D4)
    Point startPoint=parseCoordinate(s.substring(0,2));

    // find the character that represents the shape we want
    char c=s.charAt(2);
    // Every shape keeps 10 of its 12 cells, since isBall drops one line of two cells; an unknown
    // letter gives an empty piece.
    if ((c=='a')||(c=='b')||(c=='c')||(c=='d')) {

      for (int x=0; x<3; x++) {
        for (int y=0; y<2; y++) {
          for (int z=0; z<2; z++) {
            if (isBall(c,x,y,z)) {
              moveable.addBall(new Ball(startPoint.x+x,startPoint.y+y-1,z));
            }
          }
        }
      }
    }
    else if ((c=='e')||(c=='f')||(c=='g')||(c=='h')) {

      for (int x=0; x<2; x++) {
        for (int y=0; y<3; y++) {
          for (int z=0; z<2; z++) {
            if (isBall(c,x,y,z)) {
              moveable.addBall(new Ball(startPoint.x+x,startPoint.y+y-2,z));
            }
          }
        }
      }
    }
    else if ((c=='i')||(c=='j')||(c=='k')||(c=='l')) {

      for (int x=0; x<2; x++) {
        for (int y=0; y<2; y++) {
          for (int z=0; z<3; z++) {
            if (isBall(c,x,y,z)) {
              moveable.addBall(new Ball(startPoint.x+x,startPoint.y+y-1,z));
            }
          }
        }
      }
    }

    return moveable;
  }

/////////////////////////////////////////////////////////////////////////////////
// STATIC TOOLS

  // returns whether a ball is present at (x,y,z) for the
  // specified ball type c (e.g., 'l')
  static boolean isBall(char c, int x, int y, int z) {

    // Letters outside a to l never remove a cell, so every position counts as a ball.
    boolean isBall=true;

    if ((c=='a')&&(x==1)&&(y==0)) {
      isBall=false;
    }
    if ((c=='b')&&(x==1)&&(z==1)) {
      isBall=false;
    }
    if ((c=='c')&&(x==1)&&(y==1)) {
      isBall=false;
    }
    if ((c=='d')&&(x==1)&&(z==0)) {
      isBall=false;
    }
    if ((c=='e')&&(y==1)&&(z==1)) {
      isBall=false;
    }
    if ((c=='f')&&(y==1)&&(x==1)) {
      isBall=false;
    }
    if ((c=='g')&&(y==1)&&(z==0)) {
      isBall=false;
    }
    if ((c=='h')&&(y==1)&&(x==0)) {
      isBall=false;
    }
    if ((c=='i')&&(z==1)&&(y==0)) {
      isBall=false;
    }
    if ((c=='j')&&(z==1)&&(x==1)) {
      isBall=false;
    }
    if ((c=='k')&&(z==1)&&(y==1)) {
      isBall=false;
    }
    if ((c=='l')&&(z==1)&&(x==0)) {
      isBall=false;
    }

    return isBall;
  }

  // tests to see if piece is on the winning spot
  static boolean isSolved(Piece piece) {

    boolean solved=false;

    // One ball on (9,6), column J row 1, is enough; the whole piece need not be there.
    for (int n=0; n<piece.ball.length; n++) {

      // if the piece has indeed reached the winning spot, then we are done
      if ((piece.ball[n].x==9) && (piece.ball[n].y==6)) {
        solved=true;
      }
    }

    return solved;
  }
}

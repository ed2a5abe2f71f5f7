import java.awt.Point;

// Contains a list of holes
class Board {

  // whether a location is a hole or not
  boolean[][] isHole;

  // location of the compass
  Point compassPoint;

  // returns false if some part of a Piece falls into a "false" location
  boolean fitsInHoles(Piece p) {

    boolean fits = true;

    int[] minMax = p.minMax();
    int minX = minMax[0];
    int maxX = minMax[1];
    int minY = minMax[2];
    int maxY = minMax[3];

    // Bounds are tested first so the hole lookup below never indexes outside isHole.
    if ((minX < 0) || (maxX > isHole.length - 1)) { // off X edge

      fits = false;

    }
    else if ((minY < 0) || (maxY > isHole[0].length - 1)) { // off Y edge
      fits = false;
    }
    else { // on board, so check for holes

      for (int n=0; n<p.ball.length; n++) {
        // Only balls at z 0 must sit in a hole; balls on higher layers are not checked.
        if (p.ball[n].z == 0) { // if part of ping-pong ball is on the board

          if (isHole[p.ball[n].x][p.ball[n].y] == false) { // and not in a hole
            fits = false;
          }
        }
      }
    }

    return fits;
  }
}

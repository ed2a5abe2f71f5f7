/**
 * Models a piece as a set of balls that can be tipped over on a grid, using minMax's bounding box
 * to choose the floor edge that roll pivots on. link chains pieces so each step's move count is
 * one more than the last.
 */
class Piece extends BallList {
    Piece previous = null;
    Piece next = null;
    int move = 0;

    int[] minMax () {
        // Seeds from the first ball, so an empty ball array throws; results come back as minX,
        // maxX, minY, maxY, minZ, maxZ.
        int minX = ball[0].x;  int maxX = ball[0].x;
        int minY = ball[0].y;  int maxY = ball[0].y;
        int minZ = ball[0].z;  int maxZ = ball[0].z;

        for (int i = 0; i < ball.length; i++) {
            if (ball[i].x < minX) {minX = ball[i].x;}
            if (ball[i].x > maxX) {maxX = ball[i].x;}
            if (ball[i].y < minY) {minY = ball[i].y;}
            if (ball[i].y > maxY) {maxY = ball[i].y;}
            if (ball[i].z < minZ) {minZ = ball[i].z;}
            if (ball[i].z > maxZ) {maxZ = ball[i].z;}
        }
        return new int[] {minX, maxX, minY, maxY, minZ, maxZ};
    }

    // Builds a copy of this piece turned a quarter turn about its bottom edge in the given direction.
    Piece roll (String direction) {
        Piece newPiece = new Piece();
        int[] boundaries = minMax();
        int minX = boundaries[0];
        int maxX = boundaries[1];
        int minY = boundaries[2];
        int maxY = boundaries[3];
        int minZ = boundaries[4];
        int maxZ = boundaries[5];

        for (int i = 0; i < ball.length; i++) {
            // Each branch keeps its pivot edge fixed and the lowest layer at minZ; for north, a
            // ball at (x, minY, minZ+1) lands at (x, minY-1, minZ), so the piece tips toward
            // smaller y.
            if (direction.equals("north")) {
                int xNew = ball[i].x;
                int yNew = minY - (ball[i].z - minZ);
                int zNew = minZ + (ball[i].y - minY);
                newPiece.addBall(new Ball(xNew, yNew, zNew));
            }
            if (direction.equals("east")) {
                // Pivots on x = maxX: a ball at (maxX-1, y, minZ) rises to (maxX, y, minZ+1).
                int xNew = maxX + (ball[i].z - minZ);
                int yNew = ball[i].y;
                int zNew = minZ - (ball[i].x - maxX);
                newPiece.addBall(new Ball(xNew, yNew, zNew));
            }
            if (direction.equals("south")) {
                int xNew = ball[i].x;
                int yNew = maxY + (ball[i].z - minZ);
                int zNew = minZ - (ball[i].y - maxY);
                newPiece.addBall(new Ball(xNew, yNew, zNew));
            }
            if (direction.equals("west")) {
                int xNew = minX - (ball[i].z - minZ);
                int yNew = ball[i].y;
                int zNew = minZ + (ball[i].x - minX);
                newPiece.addBall(new Ball(xNew, yNew, zNew));
            }
        }
        // Any direction other than these four exact lowercase strings yields a piece with no
        // balls.
        return newPiece;
    }

    static void link(Piece previous, Piece next) {
        previous.next = next;
        next.previous = previous;
        // A piece never passed as next keeps move 0.
        next.move = previous.move + 1;
    }
}

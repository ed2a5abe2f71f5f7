// A single ping-pong ball at a place on (or above) the board
class Ball {

  // column, row and layer (0 = touching the board)
  int x, y, z;

  // places the ball
  Ball(int x, int y, int z) {
    this.x=x;
    this.y=y;
    this.z=z;
  }

  // two balls at the same place are equal
  public boolean equals(Object o) {
    // Only the place counts, so two separate Ball objects at one place are equal; null or any
    // non-Ball is never equal.
    return (o instanceof Ball) && (((Ball)o).x==x) && (((Ball)o).y==y) && (((Ball)o).z==z);
  }
}

// Contains a list of Balls
class BallList {

  // array of Balls
  Ball[] ball = new Ball[0];

  // Add a ball to the array
  void addBall(Ball b) {

    // Grows the array by exactly one and copies every ball, so each add takes time in proportion
    // to the list size.
    Ball newBall[] = new Ball[ball.length+1];

    for (int n=0; n<ball.length; n++) {
      newBall[n] = ball[n];
    }

    newBall[ball.length] = b;
    ball = newBall;
  }

  // tests to see if two ball lists are disjunct
  boolean disjunct(BallList b) {

    // Stays true when either list is empty; a single matching pair makes it false.
    boolean disjunct = true;

    for (int n=0; n<b.ball.length; n++) {

      for (int m=0; m<ball.length; m++) {

        if (ball[m].equals(b.ball[n])) {// not disjunct!
          disjunct = false;
        }
      }
    }

    return disjunct;
  }
}

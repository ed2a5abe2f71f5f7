/**
 * One loaded puzzle. Moving, undoing and redoing replace piece with another Piece object rather
 * than changing it.
 */
class Challenge {


/////////////////////////////////////////////////////////////////////////////////
// DECLARATIONS

  // this is a pointer to the board we are using
  Board board;

  // the movable piece
  Piece piece;

  // the obstacle (i.e., roadblock)
  BallList obstacle;

  // the minimum number of moves to solve this challenge
  int moves;

  //the solution
  String solution;


/////////////////////////////////////////////////////////////////////////////////
// METHODS

  // tests to see if piece is on the winning spot
  // used by main panel to display solved or not
  boolean isSolved() {

    // The winning spot is the same for every challenge, so only the piece is needed.
    return ChallengeArchive.isSolved(piece);
  }


}

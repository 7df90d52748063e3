package unnamed;

// What the games report for sound and haptic feedback.
public enum ScoreEvent {
    MOVE, ROTATE, LOCK, CLEAR1, CLEAR2, CLEAR3, CLEAR4, GARBAGE,
    LAUNCH, PADDLE, BRICK, STEEL, GOOD, BAD, LOST, LEVEL_UP,
    WIN, OVER
}

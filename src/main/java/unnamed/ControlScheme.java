package unnamed;

// TOUCH moves the Bricks paddle by dragging on the field, BUTTONS by the hold buttons.
public enum ControlScheme {
    TOUCH, BUTTONS
}

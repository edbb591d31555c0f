package app.extensions;

/** The side of a TextView that setCompoundDrawable puts its drawable on. */
public enum Direction {
    LEFT, TOP, RIGHT, BOTTOM
}

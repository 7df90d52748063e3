package unnamed;

// A Bricks ball: position in field units and its unit direction (0, 0 while it waits on the paddle).
public final class Ball {
    public float x;
    public float y;
    public float vx;
    public float vy;

    public Ball(float x, float y, float vx, float vy) {
        this.x = x;
        this.y = y;
        this.vx = vx;
        this.vy = vy;
    }
}

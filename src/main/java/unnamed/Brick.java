package unnamed;

// A Bricks cell: its LevelCatalog character ('1'-'3', '*', 'X') and the hits it has left.
public final class Brick {
    public final char type;
    public int hits;

    public Brick(char type, int hits) {
        this.type = type;
        this.hits = hits;
    }
}

// Stand-in for the UI toolkit's delete key command lambdas (0 next word, 1 from line start, 2 to line end) on a SelectionEditor.
package unnamed;

public final class EditCommandLambdas implements Counter {
    final byte kind;

    public EditCommandLambdas(byte kind) {
        this.kind = kind;
    }

    @Override public Object invoke(Object o) {
        SelectionEditor editor = (SelectionEditor) o;
        int end = editor.end();
        switch (kind) {
            case 0:
                return new DeleteTextCommand(0, editor.nextWordOffset().intValue() - end);
            case 1:
                return new DeleteTextCommand(end - editor.lineStart(), 0);
            default:
                return new DeleteTextCommand(0, editor.lineEnd() - end);
        }
    }
}

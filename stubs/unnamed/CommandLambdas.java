// Stand-in for the UI toolkit's delete key command lambdas (27 previous char, 28 next char, 29 previous word) on a SelectionEditor.
package unnamed;

public final class CommandLambdas implements Counter {
    final byte kind;

    public CommandLambdas(byte kind) {
        this.kind = kind;
    }

    @Override public Object invoke(Object o) {
        SelectionEditor editor = (SelectionEditor) o;
        int end = editor.end();
        switch (kind) {
            case 27:
                return new DeleteTextCommand(Math.min(end, 1), 0);
            case 28:
                return new DeleteTextCommand(0, Math.min(editor.text.text.length() - end, 1));
            default:
                return new DeleteTextCommand(end - editor.previousWordOffset().intValue(), 0);
        }
    }
}

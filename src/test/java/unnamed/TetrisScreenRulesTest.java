package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TetrisScreenRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TetrisGame game = new TetrisGame(3, Difficulty.NORMAL);

    private void press(int kind) {
        new ControlAction(game, (byte) kind).invoke();
    }

    @Test
    public void controlsMoveHoldRotateAndDrop() {
        int x = game.pieceX;
        press(0);
        assertEquals(x - 1, game.pieceX);
        assertEquals(ScoreEvent.MOVE, game.eventQueue.peekLast());
        // Letting go of ▶ keeps ◀ held; letting go of ◀ stops it.
        press(3);
        assertEquals(-1, game.lastY);
        press(1);
        assertEquals(0, game.lastY);
        press(2);
        assertEquals(x, game.pieceX);
        assertEquals(1, game.lastY);

        press(4);
        assertTrue(game.paused);
        press(5);
        assertFalse(game.paused);
        press(7);
        assertEquals(1, game.rotation);
        press(6);
        assertEquals(0, game.rotation);

        int type = game.pieceType;
        press(8);
        assertEquals(1, game.moveCount);
        assertEquals(type + 1, Arrays.stream(game.board[21]).max().getAsInt());

        // While rows clear there is no piece to move or drop.
        game.clearingRows = List.of(21);
        int y = game.pieceY;
        press(0);
        press(8);
        assertEquals(y, game.pieceY);
        assertEquals(1, game.moveCount);
    }

    @Test
    public void saveGameSavesOnlyAStartedSinglePlayerGame() {
        SharedPreferences saves = app.getSharedPreferences("savedgames", 0);
        GameScreenKt.saveGame(false, game, app, Difficulty.HARD);
        game.moveCount = 1;
        GameScreenKt.saveGame(true, game, app, Difficulty.HARD);
        game.gameOver = true;
        GameScreenKt.saveGame(false, game, app, Difficulty.HARD);
        assertFalse(saves.contains("TETRIS"));

        // A clear under way is finished first; the header keeps the score from before it.
        game.gameOver = false;
        Arrays.fill(game.board[21], 1);
        game.clearingRows = List.of(21);
        GameScreenKt.saveGame(false, game, app, Difficulty.HARD);
        String[] lines = saves.getString("TETRIS", null).split("\n");
        assertEquals("2", lines[0]);
        assertEquals("0", lines[1]);
        assertEquals("100", lines[3].split(" ")[5]);
        assertTrue(game.clearingRows.isEmpty());
    }

    @Test
    public void aMatchReceivesGarbageTheBoardAndOnlyTheFirstEnd() {
        GameHost host = new GameHost(app);
        StateHolder opponent = new StateHolder(null), result = new StateHolder(null), left = new StateHolder(false);
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseEffect(host, game, opponent, result, left, null, (byte) 6));
        for (String message : new String[]{"G|3", "G|x", "G|-2", "B|0120", "L|x", "Q", "L"}) {
            host.link.sendQueue.offer(message);
        }
        MultiGameLinkTest.idle();
        assertEquals(3, game.pendingGarbage);
        assertEquals("0120", opponent.getValue());
        assertEquals(MatchResult.WIN, result.getValue());
        assertEquals(true, left.getValue());

        game.gameOver = true;
        host.link.sendQueue.offer("G|2");
        MultiGameLinkTest.idle();
        assertEquals(3, game.pendingGarbage);
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void aLinkLostBeforeTheEndLosesTheMatch() {
        StateHolder result = new StateHolder(null), won = new StateHolder(MatchResult.WIN);
        StateHolder lost = new StateHolder(LinkState.IDLE), connected = new StateHolder(LinkState.CONNECTED), left = new StateHolder(false);
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultEffect(connected, result, left, null, (byte) 1));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultEffect(lost, won, left, null, (byte) 1));
        MultiGameLinkTest.idle();
        assertEquals(null, result.getValue());
        assertEquals(MatchResult.WIN, won.getValue());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultEffect(lost, result, left, null, (byte) 1));
        MultiGameLinkTest.idle();
        assertEquals(MatchResult.LOSE, result.getValue());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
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
public class MatchTest {
    private final Launcher app = new Launcher();

    private List<String> texts(int n) {
        List<String> texts = new ArrayList<>();
        for (TextView view : Launcher.texts(app.instance(n).getWindow().getDecorView(), new ArrayList<>())) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private void steps(String steps) {
        for (String step : steps.split(";")) {
            app.step(step);
        }
    }

    // Both players open the lobby and pick the game; the two instances find each other and open it.
    private void connect(String game) {
        app.start();
        steps("1:tap:Match;1:tap:" + game + ";2:tap:Match;2:tap:" + game + ";wait:2");
    }

    // The game that a screen of instance n draws: Tetris's board painter or Bricks' field painter holds it.
    private Object game(int n) {
        return game(app.instance(n).getWindow().getDecorView());
    }

    private static Object game(View view) {
        if (view.getBackground() instanceof DrawScope) {
            Object painter = ((DrawScope) view.getBackground()).blocks.get(0);
            if (painter instanceof SuspendActionRunner) {
                return ((SuspendActionRunner) painter).first$Source;
            }
            if (painter instanceof ControlHandler) {
                return ((ControlHandler) painter).board;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Object game = game(((ViewGroup) view).getChildAt(i));
            if (game != null) {
                return game;
            }
        }
        return null;
    }

    @Test
    public void aTetrisMatchSendsGarbageAndALossIsTheOthersWin() {
        connect("Tetris");
        TetrisGame first = (TetrisGame) game(1);
        assertEquals(first.seed, ((TetrisGame) game(2)).seed);

        first.attackTotal = 2;
        app.step("wait:2");
        assertTrue(texts(2).contains("Incoming: 2"));
        for (int i = 0; i < 40 && !texts(1).contains("You lose"); i++) {
            app.step("1:tap:Drop");
        }
        assertTrue(texts(1).containsAll(List.of("You lose", "Again")));
        assertTrue(texts(2).containsAll(List.of("You win!", "Again")));

        steps("1:tap:Again;2:tap:Again");
        assertFalse(texts(1).contains("You lose"));
        assertFalse(texts(2).contains("You win!"));
    }

    @Test
    public void aBricksMatchSendsScoreAndLivesAndALossIsTheOthersWin() {
        connect("Bricks");
        GameBoard first = (GameBoard) game(1);
        first.comboCount = 120;
        app.step("wait:2");
        assertTrue(texts(2).contains("Opponent: 120 points, 3 lives"));
        first.state = GameState.GAME_OVER;
        app.step("wait:2");
        assertTrue(texts(1).containsAll(List.of("You lose", "Again")));
        assertTrue(texts(2).containsAll(List.of("You win!", "Again")));
    }

    @Test
    public void leavingShowsTheOpponentLeftThenAStoppedLinkShowsItLost() {
        connect("Tetris");
        steps("1:back;1:tap:Leave");
        assertEquals(List.of("You win!", "Your opponent left.", "Again", "Menu"), texts(2).subList(texts(2).size() - 4, texts(2).size()));
        // A new lobby starts from a stopped link: the other side loses it, and with it the rematch.
        app.step("1:tap:Match");
        assertEquals(List.of("You win!", "The link was lost.", "Menu"), texts(2).subList(texts(2).size() - 3, texts(2).size()));
    }

    @Test
    public void onlyTheSideWhoseNameSortsFirstAsks() {
        MultiGameLink advertiser = new MultiGameLink(RuntimeEnvironment.getApplication());
        MultiGameLink finder = new MultiGameLink(RuntimeEnvironment.getApplication());
        MultiGameLinkTest.start(advertiser);
        finder.state.setValue(LinkState.SEARCHING);
        String id = advertiser.connectionsClient.internal.service.id;
        // A name sorting before the finder's own, and another service's endpoint, are left to ask.
        for (String[] found : new String[][] {{"com.driot.kangames.link", "A"}, {"other", "~"}}) {
            ConnectionEventHandlerTest.deliver(new EndpointFoundEvent(found[0], id, found[1], null), 1, finder.discoveryCallback);
        }
        MultiGameLinkTest.idle();
        assertEquals(LinkState.SEARCHING, finder.state.getValue());

        ConnectionEventHandlerTest.deliver(new EndpointFoundEvent("com.driot.kangames.link", id, "~", null), 1, finder.discoveryCallback);
        MultiGameLinkTest.idle();
        assertEquals(LinkState.CONNECTED, finder.state.getValue());
        assertEquals(LinkState.CONNECTED, advertiser.state.getValue());
    }

    @Test
    public void bricksReceiverReadsScoresAndPowerUpsAndKeepsTheFirstEnd() {
        GameHost host = new GameHost(RuntimeEnvironment.getApplication());
        GameBoard board = new GameBoard(false, Difficulty.NORMAL, 20f, 1);
        int lives = board.speedLevel;
        StateHolder opponent = new StateHolder(null), result = new StateHolder(null), left = new StateHolder(false);
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseEffect(host, board, opponent, result, left, null, (byte) 1));
        for (String message : new String[] {"S|7|x", "G|3", "A|life", "A|", "A|LIFE", "L", "Q"}) {
            host.link.sendQueue.offer(message);
        }
        MultiGameLinkTest.idle();
        assertEquals(new kotlin.Pair(7, 0), opponent.getValue());
        assertEquals(lives + 1, board.speedLevel);
        assertEquals(MatchResult.WIN, result.getValue());
        assertEquals(false, left.getValue());

        // A finished board takes no power-up; a bad first number is 0.
        board.state = GameState.GAME_OVER;
        host.link.sendQueue.offer("A|LIFE");
        host.link.sendQueue.offer("S|x|2");
        MultiGameLinkTest.idle();
        assertEquals(lives + 1, board.speedLevel);
        assertEquals(new kotlin.Pair(0, 2), opponent.getValue());
        CoroutineScopeKt.cancel(scope, null);
    }
}

/*
 * Plays two launcher instances against each other through the Match lobby and checks what their
 * games exchange: Tetris attacks and losses, Bricks score and lives, leaving, and a lost link. The
 * game helper reaches into each screen's painted background to pull out the live game object, so a
 * test can set that object's fields directly and let a wait step carry the change to the other
 * side. The lower-level tests build a GameHost and MultiGameLink by hand, feed them discovery
 * events or queued messages, and idle the main looper so posted work runs before they assert.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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
public class MatchTest {
    private final Launcher app = new Launcher();

    private void steps(String steps) {
        // Runs a semicolon-separated script in order, one Launcher.step per part.
        for (String step : steps.split(";")) {
            app.step(step);
        }
    }

    // Both players open the lobby and pick the game; the two instances find each other and open it.
    private void connect(String game) {
        app.start();
        // The final wait lets the two instances find each other and open the game before any
        // screen is read.
        steps("1:tap:Match;1:tap:" + game + ";2:tap:Match;2:tap:" + game + ";wait:2");
    }

    // The game that a screen of instance n draws: Tetris's board painter or Bricks' field painter holds it.
    private Object game(int n) {
        View root = app.instance(n).getWindow().getDecorView();
        View tetris = Launcher.painted(root, SuspendActionRunner.class);
        // Tetris is tried first; if no view is painted by SuspendActionRunner, the screen is
        // Bricks, whose ControlHandler painter holds the board. In both cases the first drawing
        // block of the DrawScope background carries the game.
        return tetris != null ? ((SuspendActionRunner) ((DrawScope) tetris.getBackground()).blocks.get(0)).first$Source
                : ((ControlHandler) ((DrawScope) Launcher.painted(root, ControlHandler.class).getBackground()).blocks.get(0)).board;
    }

    @Test
    public void aTetrisMatchSendsGarbageAndALossIsTheOthersWin() {
        connect("Tetris");
        // The nearby Wi-Fi permission must be requested here; the Bricks test hides it to check
        // the older-platform request.
        assertTrue(Arrays.asList(shadowOf(app.instance(1)).getLastRequestedPermission().requestedPermissions).contains("android.permission.NEARBY_WIFI_DEVICES"));
        TetrisGame first = (TetrisGame) game(1);
        // Both sides must start from the same seed.
        assertEquals(first.seed, ((TetrisGame) game(2)).seed);

        // After a wait, the attack total set on instance 1 shows up on instance 2 as incoming.
        first.attackTotal = 2;
        app.step("wait:2");
        assertTrue(app.texts(2).contains("Incoming: 2"));
        // Instance 1 keeps dropping until it loses; the cap of 40 keeps the loop finite, and if no
        // loss comes the next assertion fails.
        for (int i = 0; i < 40 && !app.texts(1).contains("You lose"); i++) {
            app.step("1:tap:Drop");
        }
        assertTrue(app.texts(1).containsAll(List.of("You lose", "Again")));
        assertTrue(app.texts(2).containsAll(List.of("You win!", "Again")));

        // Once both sides have tapped Again, neither screen shows its result any more.
        steps("1:tap:Again;2:tap:Again");
        assertFalse(app.texts(1).contains("You lose"));
        assertFalse(app.texts(2).contains("You win!"));
    }

    // On a platform older than the Bluetooth and nearby Wi-Fi permissions, the lobby asks only for those it defines.
    @Test
    public void aBricksMatchSendsScoreAndLivesAndALossIsTheOthersWin() {
        List<String> newer = List.of("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.NEARBY_WIFI_DEVICES");
        // With these permissions marked undefined, the lobby must ask for fine location and for
        // none of them.
        app.undefined.addAll(newer);
        connect("Bricks");
        List<String> asked = Arrays.asList(shadowOf(app.instance(1)).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.contains("android.permission.ACCESS_FINE_LOCATION"));
        assertFalse(asked.stream().anyMatch(newer::contains));
        GameBoard first = (GameBoard) game(1);
        // The comboCount set on instance 1 reaches instance 2 as its points figure: 120 shows as
        // 120 points, next to 3 lives.
        first.comboCount = 120;
        app.step("wait:2");
        assertTrue(app.texts(2).contains("Opponent: 120 points, 3 lives"));
        // Ending instance 1's board makes it lose and, after the wait, makes instance 2 win.
        first.state = GameState.GAME_OVER;
        app.step("wait:2");
        assertTrue(app.texts(1).containsAll(List.of("You lose", "Again")));
        assertTrue(app.texts(2).containsAll(List.of("You win!", "Again")));
    }

    @Test
    public void leavingShowsTheOpponentLeftThenAStoppedLinkShowsItLost() {
        connect("Tetris");
        // Instance 1 pauses with back and leaves; instance 2 ends on a win with a notice that the
        // opponent left.
        steps("1:back;1:tap:Leave");
        assertEquals(List.of("You win!", "Your opponent left.", "Again", "Menu"), app.texts(2).subList(app.texts(2).size() - 4, app.texts(2).size()));
        // A new lobby starts from a stopped link: the other side loses it, and with it the rematch.
        app.step("1:tap:Match");
        // The opponent-left notice gives way to a lost-link notice, and Again is gone, leaving
        // only Menu.
        assertEquals(List.of("You win!", "The link was lost.", "Menu"), app.texts(2).subList(app.texts(2).size() - 3, app.texts(2).size()));
        for (int n = 1; n <= 2; n++) {
            MultiGameLink link = app.instance(n).host.link;
            // Both links are back to IDLE with neither an endpoint id nor an endpoint.
            assertEquals(Arrays.asList(LinkState.IDLE, null, null), Arrays.asList(link.state.getValue(), link.endpointId, link.endpoint.getValue()));
        }
        app.instance(2).host.link.sendMessage("G|1");
        MultiGameLinkTest.idle();
        // After the stop, a message sent from instance 2 must not reach instance 1's queue.
        assertNull(app.instance(1).host.link.sendQueue.poll());
    }

    @Test
    public void onlyTheSideWhoseNameSortsFirstAsks() {
        GameHost host = new GameHost(RuntimeEnvironment.getApplication());
        MultiGameLinkTest.start(host);
        // The advertiser is started through its host; the finder is a bare link forced into
        // SEARCHING so its discovery callback can be fed events directly.
        MultiGameLink advertiser = host.link, finder = new MultiGameLink(RuntimeEnvironment.getApplication());
        finder.state.setValue(LinkState.SEARCHING);
        // Found events carry the advertiser's own service id, so they point at that running
        // service.
        String id = advertiser.connectionsClient.internal.service.id;
        // A name sorting before the finder's own, and another service's endpoint, are left to ask.
        for (String[] found : new String[][] {{"com.driot.kangames.link", "A"}, {"other", "~"}}) {
            // Neither of these events starts a connection.
            ConnectionEventHandlerTest.deliver(new EndpointFoundEvent(found[0], id, found[1], null), 1, finder.discoveryCallback);
        }
        MultiGameLinkTest.idle();
        assertEquals(LinkState.SEARCHING, finder.state.getValue());

        // Under the matching service, an endpoint named ~ sorts after the finder's own name, so
        // the finder asks and both ends reach CONNECTED.
        ConnectionEventHandlerTest.deliver(new EndpointFoundEvent("com.driot.kangames.link", id, "~", null), 1, finder.discoveryCallback);
        MultiGameLinkTest.idle();
        assertEquals(LinkState.CONNECTED, finder.state.getValue());
        assertEquals(LinkState.CONNECTED, advertiser.state.getValue());
    }

    @Test
    public void bricksReceiverReadsScoresAndPowerUpsAndKeepsTheFirstEnd() {
        GameHost host = new GameHost(RuntimeEnvironment.getApplication());
        GameBoard board = new GameBoard(false, Difficulty.NORMAL, 20f, 1);
        // speedLevel counts the lives here; the start value is kept so the one life added can be
        // measured.
        int lives = board.speedLevel;
        StateHolder opponent = new StateHolder(null), result = new StateHolder(null), left = new StateHolder(false);
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        // PauseEffect runs on the main scope and reads host.link.sendQueue, writing the opponent's
        // score pair, the result and the left flag into the three holders.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseEffect(host, board, opponent, result, left, null, (byte) 1));
        // S|7|x gives the pair (7, 0), a bad second number becoming 0; only one of A|life and
        // A|LIFE adds a life; L gives a win, and the Q after it changes neither that result nor
        // the left flag.
        for (String message : new String[] {"S|7|x", "G|3", "A|life", "A|LIFE", "L", "Q"}) {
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
        // Cancelling the scope stops the receiver so it does not outlive the test.
        CoroutineScopeKt.cancel(scope, null);
    }
}

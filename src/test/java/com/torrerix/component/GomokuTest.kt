package com.torrerix.component

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.activity.StepFiveChessActivity
import com.torrerix.component.dialog.AuthenticationResultDialog
import com.torrerix.component.dialog.StartAuthenticationDialog
import com.torrerix.component.dialog.StepFiveChessFinalPVPDialog
import com.torrerix.component.dialog.StepFiveChessFinalPveDialog
import com.torrerix.component.dialog.StepFiveChessSizeDialog
import com.torrerix.component.view.ChessBoardView
import com.torrerix.component.view.StepFiveChessView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.KvStore

/** Gomoku: reached from the component page, behind its identity-verification gate; the board's rules. */
@RunWith(RobolectricTestRunner::class)
class GomokuTest {
    @Before
    fun forgetTheUser() {
        KvStore.getInstance2(RuntimeEnvironment.getApplication()).clearAll()
    }

    private fun componentPage(): ComponentTabActivity {
        val intent = Intent().putExtra("", "page://com.torrerix.component.fragment.JsonPageFragment?=component")
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun tapPlayerVersusComputer(page: ComponentTabActivity) {
        val chess = find(page.window.decorView, StepFiveChessView::class.java)!!
        chess.findViewById<View>(R.id.step_five_chess_pve).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun tap(board: ChessBoardView, row: Int, col: Int) {
        val cell = board.width.toFloat() / (board.width * 15 / board.width)
        val x = col * cell + cell / 2
        val y = row * cell + cell / 2
        val time = SystemClock.uptimeMillis()
        board.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        board.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun unverifiedUserIsStoppedAtIdentityVerification() {
        val page = componentPage()
        tapPlayerVersusComputer(page)
        val start = ShadowDialog.getLatestDialog()
        assertTrue(start is StartAuthenticationDialog)

        start.findViewById<View>(R.id.startAuthen).performClick()
        ShadowLooper.idleMainLooper()
        // The verification service cannot be reached: the result dialog reports it, and no board is offered.
        assertTrue(ShadowDialog.getLatestDialog() is AuthenticationResultDialog)
        assertFalse(ShadowDialog.getShownDialogs().any { it is StepFiveChessSizeDialog })
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun verifiedUserPicksABoardAndPlaysToAWin() {
        KvStore.getInstance2(RuntimeEnvironment.getApplication()).putBoolean("", true)
        val page = componentPage()
        tapPlayerVersusComputer(page)
        val sizes = ShadowDialog.getLatestDialog()
        assertTrue(sizes is StepFiveChessSizeDialog)

        sizes.findViewById<View>(R.id.chess_size_9).performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(StepFiveChessActivity::class.java.name, started.component!!.className)

        val game = Robolectric.buildActivity(StepFiveChessActivity::class.java, started).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val board = game.findViewById<ChessBoardView>(R.id.step_five_chess_borad)
        assertTrue(board.width > 0)
        // Black takes row 7 from column 0, white answers on row 8; black's fifth stone wins.
        for (col in 0 until 4) {
            tap(board, 7, col)
            tap(board, 8, col)
        }
        assertEquals(1, board.stoneAt(7, 0))
        assertEquals(2, board.stoneAt(8, 3))
        tap(board, 7, 4)
        val end = ShadowDialog.getLatestDialog()
        assertTrue(end is StepFiveChessFinalPVPDialog)
        assertEquals(1, (end as StepFiveChessFinalPVPDialog).player)

        // A stone on an ended game is refused.
        assertFalse(board.play(0, 14))

        // "Again" clears the board for a new game; giving up then hands it to the other player; "exit" leaves the screen.
        end.findViewById<View>(R.id.five_chess_pvp_final_again).performClick()
        assertEquals(0, board.stoneAt(7, 0))
        tap(board, 0, 0)
        game.findViewById<View>(R.id.step_five_chess_lose).performClick()
        val givenUp = ShadowDialog.getLatestDialog() as StepFiveChessFinalPVPDialog
        assertEquals(1, givenUp.player)
        givenUp.findViewById<View>(R.id.five_chess_pvp_final_exist).performClick()
        assertTrue(game.isFinishing)
    }

    private fun boardAgainstComputer(): ChessBoardView {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return ChessBoardView(host).apply {
            setRows(15)
            setCols(15)
            setMode(true)
        }
    }

    @Test
    fun computerAnswersEachMoveAndBlocksAnOpenFour() {
        val board = boardAgainstComputer()
        assertEquals(1, board.getHumanPlayer())
        assertTrue(board.play(7, 7))
        assertEquals(1, board.currentPlayer)
        // The user lines up three, then four in a row; the computer closes the four's open end.
        board.play(7, 8)
        board.play(7, 9)
        val answered = (0 until 15).flatMap { r -> (0 until 15).map { c -> r to c } }.count { (r, c) -> board.stoneAt(r, c) == 2 }
        assertEquals(3, answered)
        val open = listOf(7 to 6, 7 to 10).filter { (r, c) -> board.stoneAt(r, c) == 0 }
        if (open.size == 2) {
            board.play(open[0].first, open[0].second)
            assertEquals(2, board.stoneAt(open[1].first, open[1].second))
        }
        // A crossing that is taken is refused.
        assertFalse(board.play(7, 7))
    }

    @Test
    fun undoTakesBackTheUsersMoveAndTheComputersAnswer() {
        val board = boardAgainstComputer()
        board.play(7, 7)
        board.undo()
        assertEquals(0, board.stoneAt(7, 7))
        assertEquals(1, board.currentPlayer)
        assertTrue((0 until 15).all { r -> (0 until 15).all { c -> board.stoneAt(r, c) == 0 } })
    }

    @Test
    fun givingUpHandsTheGameToTheComputerAndANewGameSwapsColours() {
        val board = boardAgainstComputer()
        board.play(7, 7)
        board.showPveLoser()
        val end = ShadowDialog.getLatestDialog() as StepFiveChessFinalPveDialog
        assertEquals(2, end.player)

        board.reset()
        // The user now plays white, so the computer opens in the centre.
        assertEquals(2, board.getHumanPlayer())
        assertEquals(1, board.stoneAt(7, 7))
    }
}

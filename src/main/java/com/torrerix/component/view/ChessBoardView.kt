package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.torrerix.component.dialog.StepFiveChessFinalPVPDialog
import com.torrerix.component.dialog.StepFiveChessFinalPveDialog

/**
 * The Gomoku board: two players, or the user against the computer, take turns placing stones on the crossings; five in a
 * row wins. Black (1) moves first; against the computer the user's colour changes with each new game.
 */
class ChessBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** What the screen does when a game ends: [onQuit] plays again, [onRestart] leaves, [getMessage] is the time played. */
    interface GameCallback {
        fun onQuit()

        fun onRestart()

        fun getMessage(): String
    }

    private var rows = 15
    private var cols = 15
    private var againstComputer = true
    private var board = Array(rows) { IntArray(cols) }
    private val moves = mutableListOf<Pair<Int, Int>>()
    private var gameCallback: GameCallback? = null
    private var over = false

    @get:JvmName("humanPlayerValue")
    var humanPlayer = 1
        private set

    /** Whose turn it is: 1 black, 2 white. */
    val currentPlayer: Int
        get() = if (moves.size % 2 == 0) 1 else 2

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; strokeWidth = 2f }
    private val stonePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun getHumanPlayer(): Int = humanPlayer

    fun stoneAt(row: Int, col: Int): Int = board[row][col]

    fun setGameCallback(callback: GameCallback) {
        gameCallback = callback
    }

    fun setMode(computer: Boolean) {
        againstComputer = computer
        reset()
    }

    fun setRows(rows: Int) {
        this.rows = rows
        clearBoard()
    }

    fun setCols(cols: Int) {
        this.cols = cols
        clearBoard()
    }

    /** A new game: against the computer the user takes the other colour, and the computer opens when it plays black. */
    fun reset() {
        if (againstComputer && moves.isNotEmpty()) humanPlayer = 3 - humanPlayer
        clearBoard()
        if (againstComputer && humanPlayer == 2) computerMove()
    }

    /** Takes back the last move, and against the computer also the computer's answer to it. */
    fun undo() {
        if (over || moves.isEmpty()) return
        takeBack()
        if (againstComputer && currentPlayer != humanPlayer && moves.isNotEmpty()) takeBack()
        invalidate()
    }

    /** The user gives up against the computer: the computer wins. */
    fun showPveLoser() = finish(3 - humanPlayer)

    /** The player to move gives up: the other one wins. */
    fun showPvpLoser() = finish(3 - currentPlayer)

    /** Places the stone of the player to move at a crossing; false if the move is not allowed now. */
    fun play(row: Int, col: Int): Boolean {
        if (over || row !in 0 until rows || col !in 0 until cols || board[row][col] != 0) return false
        if (againstComputer && currentPlayer != humanPlayer) return false
        if (place(row, col) || !againstComputer) return true
        computerMove()
        return true
    }

    private fun clearBoard() {
        board = Array(rows) { IntArray(cols) }
        moves.clear()
        over = false
        invalidate()
    }

    private fun takeBack() {
        val (row, col) = moves.removeAt(moves.size - 1)
        board[row][col] = 0
    }

    /** Places a stone; true if it ended the game. */
    private fun place(row: Int, col: Int): Boolean {
        val player = currentPlayer
        board[row][col] = player
        moves.add(row to col)
        invalidate()
        if (lineLength(row, col, player).max() >= 5) {
            finish(player)
            return true
        }
        if (moves.size == rows * cols) {
            finish(0)
            return true
        }
        return false
    }

    /** The computer opens in the centre, then takes the crossing that most lengthens its own lines or most blocks the user's. */
    private fun computerMove() {
        if (moves.isEmpty()) {
            place(rows / 2, cols / 2)
            return
        }
        var best = rows / 2 to cols / 2
        var bestScore = -1
        for (row in 0 until rows) for (col in 0 until cols) {
            if (board[row][col] != 0) continue
            val score = worth(row, col, 3 - humanPlayer) * 11 / 10 + worth(row, col, humanPlayer)
            if (score > bestScore) {
                bestScore = score
                best = row to col
            }
        }
        place(best.first, best.second)
    }

    private fun worth(row: Int, col: Int, player: Int): Int {
        board[row][col] = player
        val score = lineLength(row, col, player).sumOf { length -> if (length >= 5) 100000 else length * length * length }
        board[row][col] = 0
        return score
    }

    /** The length of the run of [player]'s stones through a crossing, in each of the four directions. */
    private fun lineLength(row: Int, col: Int, player: Int): List<Int> =
        listOf(0 to 1, 1 to 0, 1 to 1, 1 to -1).map { (dr, dc) -> 1 + count(row, col, dr, dc, player) + count(row, col, -dr, -dc, player) }

    private fun count(row: Int, col: Int, dr: Int, dc: Int, player: Int): Int {
        var n = 0
        var r = row + dr
        var c = col + dc
        while (r in 0 until rows && c in 0 until cols && board[r][c] == player) {
            n++
            r += dr
            c += dc
        }
        return n
    }

    /** Ends the game and shows its end dialog: 1 or 2 won, 0 a draw; against the computer 1 means the user won, 2 the computer. */
    private fun finish(winner: Int) {
        over = true
        val time = gameCallback?.getMessage() ?: ""
        val exit = { gameCallback?.onRestart(); Unit }
        val again = { gameCallback?.onQuit(); Unit }
        if (againstComputer) {
            val result = when (winner) {
                0 -> 3
                humanPlayer -> 1
                else -> 2
            }
            StepFiveChessFinalPveDialog(context, result, time, exit, again).show()
        } else {
            StepFiveChessFinalPVPDialog(context, winner, time, exit, again).show()
        }
    }

    private fun cell(): Float = width.toFloat() / cols

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width * rows / cols)
    }

    override fun onDraw(canvas: Canvas) {
        val cell = cell()
        for (row in 0 until rows) canvas.drawLine(cell / 2, cell * row + cell / 2, width - cell / 2, cell * row + cell / 2, linePaint)
        for (col in 0 until cols) canvas.drawLine(cell * col + cell / 2, cell / 2, cell * col + cell / 2, cell * rows - cell / 2, linePaint)
        for (row in 0 until rows) for (col in 0 until cols) {
            if (board[row][col] == 0) continue
            stonePaint.color = if (board[row][col] == 1) Color.BLACK else Color.WHITE
            canvas.drawCircle(cell * col + cell / 2, cell * row + cell / 2, cell * 0.42f, stonePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && width > 0) {
            val cell = cell()
            if (play((event.y / cell).toInt(), (event.x / cell).toInt())) performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}

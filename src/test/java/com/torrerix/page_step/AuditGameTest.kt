package com.torrerix.page_step

import com.torrerix.page_audit_game.TorrerixAuditGameFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The web mini-game with its step bridge, opened by its page URL. */
@RunWith(RobolectricTestRunner::class)
class AuditGameTest {
    @Test
    fun gamePageLoadsItsUrlAndAnswersTheStepQuestion() {
        val game = "https://game.example/step.html"
        val page = StepPages.open(StepPages.url(TorrerixAuditGameFragment::class.java.name, game)) as TorrerixAuditGameFragment
        val web = shadowOf(page.webView!!)
        assertEquals(game, web.lastLoadedUrl)

        // The game asks for today's steps: no step was counted and the activity permission is not granted, so the
        // answer carries 0 (both of its fields go under the same hidden key, the permission flag last).
        page.handlerEvent(JSONObject())
        ShadowLooper.idleMainLooper()
        assertEquals("{\"\":0})", web.lastEvaluatedJavascript)
    }
}

/*
 * Runs ExampleActivity under Robolectric and prints what it and the library logged, then the intent
 * that openBuy started. Run it with: mvn -B test -Dtest=ExampleRunner
 */
package com.zendetor.base.example

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ExampleRunner {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        ShadowLog.getLogs().filter { it.tag == "Example" || it.tag == "LogUtils" }.forEach { println("${it.tag}: ${it.msg}") }
        val intent = shadowOf(activity).nextStartedActivity
        println("openBuy started: ${intent.action} ${intent.dataString}")
    }
}

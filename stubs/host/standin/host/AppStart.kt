/*
 * The host's part of the README's start command (not a test: surefire runs it only when named).
 * It starts the backend stand-in on 127.0.0.1, points the app at it, opens the launcher entry of
 * the manifest under Robolectric with the app's real Application, runs the main looper for a
 * while, then prints the texts the screen shows and saves the screen as a PNG.
 */
package standin.host

import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        private var backend: BackendStandIn? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn().start(System.getProperty("servant.backend.port", "0").toInt())
            System.setProperty("servant.host", backend!!.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.stop()
        }
    }

    @Test
    fun start() {
        val host = Host()
        host.launch()
        host.run(System.getProperty("start.seconds", "6").toLong() * 1000)
        println("== screen: ${host.activity.javaClass.name}")
        host.texts().forEach { println(it) }
        val png = File(System.getProperty("start.png", "target/start.png"))
        host.screenshot(png)
        println("== saved ${png.absolutePath}")
    }
}

/*
 * The host's part of the README's start command (not a test: surefire runs it only when named).
 * It starts the backend stand-in on 127.0.0.1, points the app at it, opens the launcher entry of
 * the manifest under Robolectric with the app's real Application, runs the main looper for a
 * while, then prints the texts the screen shows and saves the screen as a PNG. With
 * `-Dstart.user=<phone>` that account signs in first, as an earlier run of the app would have left
 * it stored, so the start resumes the session.
 */
package standin.host

import android.content.Context
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.data.db.AppDatabase
import com.mellatia.servant.utilities.IS_REGISTER_PROGRESS
import com.mellatia.servant.utilities.SP_NAME
import com.mellatia.servant.viewmodel.InjectorFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        System.getProperty("start.user")?.let { storeUser(it) }
        host.launch()
        host.run(System.getProperty("start.seconds", "6").toLong() * 1000)
        println("== screen: ${host.activity.javaClass.name}")
        host.texts().forEach { println(it) }
        val png = File(System.getProperty("start.png", "target/start.png"))
        host.screenshot(png)
        println("== saved ${png.absolutePath}")
    }

    /** Logs [phone] in through the app's own calls and keeps what the splash reads on a later launch. */
    private fun storeUser(phone: String) = runBlocking {
        val register = InjectorFactory.provideRegisterRepository()
        register.sendCodeRegister(phone)
        check(register.loginPhone(phone, backend!!.lastSmsCode(phone)!!).getSuccess())
        check(register.setSex(System.getProperty("start.sex", "2").toInt()).getSuccess())
        val sp = RuntimeEnvironment.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        for (prefs in listOf(DomiApplication.sp, sp)) {
            prefs.edit().putBoolean(IS_REGISTER_PROGRESS, false).putBoolean("SplashActivity-isShowUmTip", false).commit()
        }
        val dao = AppDatabase.getInstance(DomiApplication.instance).userDao()
        withContext(Dispatchers.IO) { repeat(100) { if (dao.getDefaultUser()?.phone != phone) Thread.sleep(20) } }
    }
}

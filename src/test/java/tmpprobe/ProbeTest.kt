package tmpprobe

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.security.crypto.MasterKey
import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(com.ellavia.android.host.HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProbeTest {
    @Test fun masterKey() {
        val ctx = RuntimeEnvironment.getApplication()
        try {
            val k = MasterKey.Builder(ctx).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
            println("PROBE masterkey ok $k")
            val p = androidx.security.crypto.EncryptedSharedPreferences.create(ctx, "x", k, androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
            p.edit().putString("a","b").commit(); println("PROBE esp " + p.getString("a", null))
        } catch (e: Throwable) { println("PROBE masterkey fail $e"); e.printStackTrace() }
    }
    @Test fun mlkit() {
        try {
            val lm = com.google.mlkit.common.model.LocalModel.Builder().setAssetFilePath("object_labeler.tflite").build()
            val o = com.google.mlkit.vision.objects.custom.CustomObjectDetectorOptions.Builder(lm).setDetectorMode(com.google.mlkit.vision.objects.custom.CustomObjectDetectorOptions.SINGLE_IMAGE_MODE).build()
            val d = com.google.mlkit.vision.objects.ObjectDetection.getClient(o)
            println("PROBE mlkit ok $d")
        } catch (e: Throwable) { println("PROBE mlkit fail $e"); e.printStackTrace() }
    }
    @Test fun shot() {
        val ctx = RuntimeEnvironment.getApplication()
        val tv = TextView(ctx); tv.text = "Hello"; tv.setBackgroundColor(0xFFFF0000.toInt())
        tv.measure(200, 100); tv.layout(0,0,200,100)
        val b = Bitmap.createBitmap(200,100, Bitmap.Config.ARGB_8888); tv.draw(Canvas(b))
        File("/tmp/probe.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PROBE shot pixel ${Integer.toHexString(b.getPixel(1,1))}")
    }
}

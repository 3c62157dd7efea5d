// Stand-in for Mzip-Android's ZipArchive (JitPack only, not served), on zip4j 1.3.3: a(source, target)
// zips a file or folder into the target zip, under the name its caller uses.
package ir.mahdi.mzip.zip

import java.io.File
import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.model.ZipParameters

object ZipArchive {
    @JvmStatic
    fun a(targetPath: String, destinationFilePath: String) {
        val source = File(targetPath)
        val zip = ZipFile(destinationFilePath)
        if (source.isDirectory) zip.addFolder(source, ZipParameters()) else zip.addFile(source, ZipParameters())
    }
}

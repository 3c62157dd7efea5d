/*
 * Collects log files and hands them to an email share sheet as one zip attachment. share passes
 * the file from HyperLog.d and a logs.zip path beside it to ZipArchive.a. It then calls
 * prepareTrackerLogs, which extracts that logs.zip into a freshly emptied tracker folder and
 * deletes entries whose names parse as a time more than a day old. The tracker folder goes back
 * through ZipArchive.a to make tracker.zip, which is attached through the FileProvider. The steps
 * must run in this order, because prepareTrackerLogs reads the logs.zip written just before it.
 */
package com.ellavia.locationtracker.location.services

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.locationtracker.utils.DateFormat
import com.hypertrack.hyperlog.HyperLog
import ir.mahdi.mzip.zip.ZipArchive
import java.io.File
import net.lingala.zip4j.core.ZipFile
import org.joda.time.DateTime

class FileLogging(private val context: Context) : IFileLogging {

    /**
     * Nothing happens when HyperLog.d returns null or a file that does not exist, and any
     * exception along the chain is printed and the share is dropped.
     */
    override fun share() {
        (HyperLog.d(context))?.let {
            if (it.exists()) {
                try {
                    // prepareTrackerLogs rebuilds this same parent-plus-"logs.zip" path on its
                    // own, so the two names must stay identical.
                    val logZipFile = File(it.parent, "logs.zip")
                    ZipArchive.a(it.absolutePath, logZipFile.absolutePath)
                    val trackerLogDir = prepareTrackerLogs(it)
                    val trackerZipFile = File(trackerLogDir.parent, "tracker.zip")
                    ZipArchive.a(trackerLogDir.absolutePath, trackerZipFile.absolutePath)
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        // NEW_TASK is required because startActivity is called on a plain Context
                        // that may not be an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            "Tracking Log File" + DateTimeUtil.formatDate(
                                DateTime(),
                                DateFormat.YYYY_MM_DD_HH_MM.value
                            )
                        )
                        putExtra(Intent.EXTRA_EMAIL, emailRecipients)
                    }
                    intent.type = "application/zip"
                    // The authority must match the FileProvider declared for this package;
                    // otherwise getUriForFile throws and the catch below swallows it.
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            context,
                            context.packageName + ".file_provider",
                            trackerZipFile
                        )
                    )
                    context.startActivity(intent)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

            }
        }
    }

    override fun log(tag: String, message: String, e: Throwable?) {
        if ("production" == "staging") {
            HyperLog.a(message)
            if (e != null)
                HyperLog.a(e.message ?: "")
        }
    }

    override fun log(message: String) {
        if ("production" == "staging") {
            HyperLog.a(message)
        }
    }

    override fun delete() {
        HyperLog.b()
    }

    companion object {
        private val emailRecipients = arrayOf(
            "first.recipient@mail.example",
            "second.recipient@mail.example"
        )

        /**
         * Decompress the log zip into the tracker folder and remove older log files.
         */
        private fun prepareTrackerLogs(logsZip: File): File {
            // Only the parent directory of the argument is used, to locate the logs.zip that share
            // just wrote.
            val zipFile = File(logsZip.parent, "logs.zip")
            val trackingLogDir = File(logsZip.parent, "tracker")
            // Emptying and recreating the folder keeps files from an earlier share out of this
            // archive.
            deleteRecursively(trackingLogDir)
            trackingLogDir.mkdirs()
            val zipFilePath = zipFile.absolutePath
            val targetLocation = trackingLogDir.absolutePath
            // An extraction failure is printed and not rethrown, so the folder may be empty and
            // share still zips and sends it.
            try {
                val zip = ZipFile(zipFilePath)
                if (zip.isEncrypted) {
                    zip.setPassword(CharArray(0))
                }
                zip.extractAll(targetLocation)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //remove older files
            val trackerFiles = trackingLogDir.listFiles()
            if (!trackerFiles.isNullOrEmpty()) {
                trackerFiles.forEach { file ->
                    var fileName = file.name
                    if (fileName.endsWith(".txt")) {
                        fileName = fileName.replace(".txt", "")
                    }
                    // Stripping ".txt" lets a file name be parsed with FILE_DATE_FORMAT; names
                    // that do not parse yield null and the file is kept.
                    val fileTime = DateTimeUtil.parseDate(fileName, DateFormat.FILE_DATE_FORMAT.value)
                    // A file parsed as time T is deleted once T plus one day is before now, i.e.
                    // when it is more than 24 hours old.
                    val isOldTime = fileTime?.plusDays(1)?.isBeforeNow ?: false
                    if (isOldTime) deleteRecursively(file)
                }
            }
            return trackingLogDir
        }

        private fun deleteRecursively(file: File) {
            // Children are deleted first because File.delete fails on a non-empty directory.
            if (file.isDirectory) {
                file.listFiles()!!.forEach { deleteRecursively(it) }
            }
            file.delete()
        }
    }
}

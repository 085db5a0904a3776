/*
 * Shows a PDF whose URL comes from the intent extra, and lets the user save it to the public
 * Downloads folder. onCreate exits early when the extra is missing or empty. Otherwise it builds
 * the view, toolbar and observers, then asks PdfViewModel to fetch the file into the cache
 * directory. A fetched File hides the progress bar and loads into the viewer, while an error
 * closes the screen. The toolbar's download item hands the URL to the system DownloadManager,
 * asking for storage permission first on versions before Android 10.
 */
package com.lanridor.ui.pdf

import android.Manifest
import android.app.DownloadManager
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.lanridor.R
import com.lanridor.databinding.ActivityPdfBinding
import com.lanridor.internal.extension.pdfUrlToFileName
import com.lanridor.internal.extension.showToast
import com.lanridor.ui.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class PdfActivity : BaseActivity() {
    companion object {
        const val BUNDLE_KEY_PDF_URL = "bundle_key_pdf_url"
    }

    private lateinit var binding: ActivityPdfBinding
    private val pdfViewModel: PdfViewModel by viewModel()

    /**
     * Read from the intent on each access; a missing extra becomes an empty string, which onCreate
     * treats as a reason to close.
     */
    private val pdfUrl
        get() = intent.getStringExtra(BUNDLE_KEY_PDF_URL) ?: ""
    private val pdfFileName
        get() = pdfUrl.pdfUrlToFileName()

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * is started; a denied request does nothing.
     */
    private val requestWriteExternalStoragePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                downloadPdf(pdfFileName, pdfUrl)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (pdfUrl.isEmpty()) {
            closeScreen()
        } else {
            initBinding()
            initUi()
            // Observers are attached before fetchPdf, so its result reaches showPdf or
            // closeScreen.
            initViewModel()
            pdfViewModel.fetchPdf(pdfUrl, cacheDir)
        }
    }

    private fun initBinding() {
        binding = ActivityPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initUi() {
        setToolbar()
    }

    private fun initViewModel() {
        pdfViewModel.apply {
            pdfFileDownloaded.observe(this@PdfActivity) { pdfFile ->
                hideLoading()
                showPdf(pdfFile)
            }
            errorPdfFile.observe(this@PdfActivity) {
                closeScreen()
            }
        }
    }

    private fun setToolbar() {
        binding.toolbar.apply {
            title = pdfFileName
            setNavigationOnClickListener {
                closeScreen()
            }
            setOnMenuItemClickListener { menuItem: MenuItem ->
                if (menuItem.itemId == R.id.menuPdf_download) {
                    // Before Android 10, saving into the shared Downloads folder needs
                    // WRITE_EXTERNAL_STORAGE; from Android 10 on, DownloadManager writes there
                    // without it.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (isWriteExternalStoragePermissionGranted()) {
                            downloadPdf(pdfFileName, pdfUrl)
                        } else {
                            requestWriteExternalStoragePermission()
                        }
                    } else {
                        downloadPdf(pdfFileName, pdfUrl)
                    }
                }
                // Returns false for every item, including the handled download item.
                false
            }
        }
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showPdf(pdfFile: File) {
        binding.pdfViewer.fromFile(pdfFile).apply {
            spacing(10)
        }.load()
    }

    /**
     * Downloads the URL again through DownloadManager rather than copying the cached file, and
     * saves it as fileName plus .pdf. Any exception from parsing, request setup or enqueue becomes
     * an error toast.
     */
    private fun downloadPdf(fileName: String, url: String) =
        runCatching {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri).apply {
                setDescription("Downloading $fileName")
                setTitle(fileName)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "$fileName.pdf"
                )
            }
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        }.onFailure {
            showToast(getString(R.string.message_errorLoadingFile))
        }

    private fun isWriteExternalStoragePermissionGranted() = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

    private fun requestWriteExternalStoragePermission() {
        requestWriteExternalStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}

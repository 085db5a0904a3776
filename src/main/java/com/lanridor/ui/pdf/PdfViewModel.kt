/*
 * Downloads a PDF through the fetch use case on the IO dispatcher and writes it into a temp file
 * in the given cache directory. It then reports either the file or a bare error through two event
 * streams. The last temp file it created is deleted when the view model is cleared.
 */
package com.lanridor.ui.pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.usecase.common.FetchFileUseCase
import com.lanridor.internal.extension.pdfUrlToFileName
import com.lanridor.internal.extension.toFile
import com.lanridor.internal.livedata.LiveEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfViewModel(
    private val fetchFileUseCase: FetchFileUseCase
) : ViewModel() {

    private val _pdfFileDownloaded = LiveEvent<File>()
    val pdfFileDownloaded: LiveData<File> = _pdfFileDownloaded

    private val _errorPdfFile = LiveEvent<Unit>()
    val errorPdfFile: LiveData<Unit> = _errorPdfFile

    /**
     * Set only once a temp file has been created; onCleared deletes whatever file it holds at that
     * point.
     */
    private var tempPdfFile: File? = null

    fun fetchPdf(url: String, cacheDir: File) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val response = fetchFileUseCase.invoke(
                FetchFileUseCase.Params(url)
            )

            when (response) {
                is ResultWrapper.Success -> {
                    try {
                        // A null suffix gives the name a .tmp ending; a prefix under three
                        // characters or an unwritable directory throws, and the catch below turns
                        // that into the error event.
                        tempPdfFile = File.createTempFile(url.pdfUrlToFileName(), null, cacheDir)

                        tempPdfFile?.apply {
                            // toFile reports its outcome as a Boolean, so a false write becomes an
                            // error even though nothing was thrown.
                            if (response.data.toFile(this)) {
                                _pdfFileDownloaded.postValue(this)
                            } else {
                                _errorPdfFile.postValue(Unit)
                            }
                        }
                    } catch (ex: Exception) {
                        _errorPdfFile.postValue(Unit)
                    }
                }
                is ResultWrapper.Error -> {
                    _errorPdfFile.postValue(Unit)
                }
                else -> {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        tempPdfFile?.delete()
    }
}

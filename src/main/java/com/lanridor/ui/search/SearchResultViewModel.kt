/*
 * Keeps the search screen's UI state and runs profile and search lookups, publishing their
 * outcomes through LiveData streams. Callers save, restore and reset a SearchResultUiState through
 * the set, get and clear methods. The ViewModel only stores that state and never reads it itself.
 * getSearchResult first loads the user profile, then passes the profile's email and token along
 * with the query to the search use case, so no search runs without a successful profile read. Both
 * lookups run in viewModelScope on Dispatchers.IO, so results are delivered with postValue.
 */
package com.lanridor.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.search.SearchResultResponse
import com.lanridor.domain.usecase.search.GetSearchResultUseCase
import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase
import com.lanridor.internal.livedata.LiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchResultViewModel(
    private val getUserProfileDataUseCase: GetUserProfileDataUseCase,
    private val getSearchResultUseCase: GetSearchResultUseCase
) : ViewModel() {

    /**
     * Starts with all defaults, the same values clearSearchResultUiState restores.
     */
    private var searchResultUiState =
        SearchResultUiState(
            stateUpdated = false,
            searchResultRequest = null,
            searchResultResponse = null
        )

    /**
     * Receives data only when both the profile read and the search succeed.
     */
    private val _searchResult = LiveEvent<SearchResultResponse>()
    val searchResult: LiveData<SearchResultResponse>
        get() = _searchResult

    private val _searchError = LiveEvent<Unit>()
    val searchError: LiveData<Unit>
        get() = _searchError

    private val _userProfileAvatar = LiveEvent<String>()
    val userProfileAvatar: LiveData<String>
        get() = _userProfileAvatar

    private val _userProfileBadge = LiveEvent<Int>()
    val userProfileBadge: LiveData<Int>
        get() = _userProfileBadge

    fun setSearchResultUiState(uiState: SearchResultUiState) {
        // Keeps the caller's instance itself. Because its fields are var, later changes the caller
        // makes to that object show up here too.
        searchResultUiState = uiState
    }

    fun getSearchResultUiState(): SearchResultUiState {
        // Returns the stored instance, so mutating the result changes the state this ViewModel
        // holds.
        return searchResultUiState
    }

    fun clearSearchResultUiState() {
        // Builds a fresh instance instead of resetting fields, so an object a caller got earlier
        // keeps its old values.
        searchResultUiState =
            SearchResultUiState(
                stateUpdated = false,
                searchResultRequest = null,
                searchResultResponse = null
            )
    }

    fun getUserProfileData() {
        viewModelScope.launch {
            // The use cases run off the main thread, which is why every result below is delivered
            // with postValue rather than setValue.
            withContext(Dispatchers.IO) {
                val userProfileData =
                    getUserProfileDataUseCase.invoke(GetUserProfileDataUseCase.Params())
                if (userProfileData is ResultWrapper.Success) {
                    // Only a Success result publishes anything, with avatar and badge sent to
                    // separate streams.
                    _userProfileAvatar.postValue(userProfileData.data.userAvatar)
                    _userProfileBadge.postValue(userProfileData.data.userBadge)
                } else if (userProfileData is ResultWrapper.Error) {

                }
            }
        }
    }

    fun getSearchResult(inputText: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // If the profile read fails, searchError is posted.
                val userProfileData =
                    getUserProfileDataUseCase.invoke(GetUserProfileDataUseCase.Params())
                // The profile supplies the credentials. For example, its email and token together
                // with inputText "shoes" make up the search Params.
                if (userProfileData is ResultWrapper.Success) {
                    val searchResultResponse =
                        getSearchResultUseCase.invoke(
                            GetSearchResultUseCase.Params(
                                userProfileData.data.email,
                                userProfileData.data.token,
                                inputText
                            )
                        )
                    if (searchResultResponse is ResultWrapper.Success) {
                        _searchResult.postValue(searchResultResponse.data)
                    } else if (searchResultResponse is ResultWrapper.Error) {
                        // Search failures post the same Unit event as profile failures, so
                        // observers cannot tell which step failed.
                        _searchError.postValue(Unit)
                    }
                } else if (userProfileData is ResultWrapper.Error) {
                    _searchError.postValue(Unit)
                }
            }
        }
    }
}

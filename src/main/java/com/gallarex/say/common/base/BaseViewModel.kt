package com.gallarex.say.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gallarex.say.common.http.entity.ApiResponse
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Runs block in a coroutine and hands its response to onResult on the main thread.
     */
    fun <T> request(block: suspend () -> ApiResponse<T>, onResult: (ApiResponse<T>) -> Unit) {
        viewModelScope.launch { onResult(block()) }
    }
}

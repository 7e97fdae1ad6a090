package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.gallarex.say.common.http.entity.ApiResponse

/**
 * 接口结果的 LiveData；observeState { onSuccess { } } 只在拿到返回体时回调。
 */
class EventLiveData<T> : MutableLiveData<ApiResponse<T>>() {

    fun observeState(owner: LifecycleOwner, callback: StateCallback<T>.() -> Unit) {
        val state = StateCallback<T>().apply(callback)
        observe(owner) { response -> response.data?.let(state.success) }
    }

    class StateCallback<T> {
        internal var success: (T) -> Unit = {}

        fun onSuccess(block: (T) -> Unit) {
            success = block
        }
    }
}

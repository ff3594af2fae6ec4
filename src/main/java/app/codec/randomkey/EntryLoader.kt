package app.codec.randomkey

import app.cipher.music.LoadOptions
import com.app.main.OwnerRef
import data.Payload
import data.Provider
import hub.RequestHub
import kotlin.jvm.internal.Lambda
import producer.Producer
import storage.Key

class EntryLoader(
    @JvmField val holder: OwnerRef,
    @JvmField val key: Key,
    @JvmField val request: Request,
    @JvmField val provider: Provider,
    @JvmField val options: LoadOptions,
) : Lambda<Any?>(0), Producer {

    override fun invoke(): Any? {
        // The cast throws ClassCastException when the holder's transform is not a RequestHub.
        val hub = holder.transform as RequestHub
        // Read on every call; a null store gives a null payload.
        val payload: Payload? = provider.store?.payload
        // Copy the request twice: first with the store's payload, then with the options' mode
        val inner = Request.copy(request, 0, false, null, payload, 31)
        // This copy starts from inner, not request.
        val merged = Request.copy(inner, 0, options.mode(), null, null, 59)
        return hub.load(key, merged)
    }
}

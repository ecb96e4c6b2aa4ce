/*
 * Serves as one multi-purpose adapter whose behaviour depends on `kind` and on the object held in
 * `delegate`. Each interface method casts `delegate` to the type it needs, so callers must pair a
 * kind and delegate with the methods they call. The methods cover several areas: creating JCA
 * objects from a BouncyCastle provider; writing ASN.1 tags, lengths and contents to an output
 * stream; converting a consent-source map to and from a string; routing measurement log calls; a
 * wallet readiness IPC call; forwarding camera surfaces; pushing bound input text into view
 * models; decoding EC public keys; and forwarding analytics events as breadcrumbs once
 * `registerHandler` has stored a receiver.
 */
package common

import adapter.CompleterResolver
import adapter.FutureCompleter

import analytics.EventReceiver

import android.app.Service
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log

import androidx.camera.core.ProcessingException

import asn1.DerOutput
import asn1.Encodable
import asn1.Primitive

import bindingtext.TextBindings

import breadcrumbs.BreadcrumbProvider

import camera.CameraLog
import camera.OutputSurface

import com.github.fennoza.android.view.BindingAdapters
import com.google.android.gms.common.api.Status

import concurrent.PendingFuture

import core.DispatchCallback
import core.DispatchRunnable
import core.LockBox
import core.Marker
import core.MarkerSource
import core.Markers

import crashreport.BreadcrumbReceiver
import crashreport.LogBreadcrumbTask

import databinding.EditProfileBindingImpl
import databinding.InputDialogBindingImpl
import databinding.PostDetailsBindingImpl
import databinding.RequestMessagesBindingImpl
import databinding.SearchFiltersBindingImpl
import databinding.SearchListingsBindingImpl
import databinding.SearchProductsBindingImpl
import app.databinding.ToolbarBindingImpl

import descriptors.ClassDesc

import ec.CurveDomain
import ec.CurvePublicKey
import ec.KeyMaterial

import factory.InstanceFactory

import function.Mapper

import futures.AsyncTransform
import futures.FutureListener
import futures.FutureUtils
import futures.ListFutureImpl

import graph.NeighborSource

import helpers.Failures
import helpers.StatusResults
import helpers.TaskCombiner

import measurement.ConsentSource
import measurement.ConsentType
import measurement.LogLevelMapping
import measurement.MeasurementComponent
import measurement.MeasurementLog
import measurement.MeasurementRuntime

import enums.IntEnums

import node.ProcessorNode

import processing.DefaultProcessor
import processing.ProcessorOutput

import remote.ClientCall

import resolve.ClassResolver

import streams.StreamUtil

import tasks.CompletionSource
import tasks.PendingTask
import tasks.SimpleTask
import tasks.TaskContinuation

import types.TypeRef

import wallet.ReadyToPayRequest

import walletclient.ParcelWriter
import walletclient.ReadyToPayCallback
import walletclient.WalletServiceClient
import walletclient.WalletServiceProxy

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Security
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.EnumMap
import java.util.Enumeration
import java.util.concurrent.Callable

import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory

import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class ProviderAdapter : ProviderHelper, MarkerSource, org.bouncycastle.crypto.q_2, AsyncTransform,
    CompleterResolver, InstanceFactory, NeighborSource, FutureListener, TaskContinuation, ClientCall,
    BreadcrumbProvider, EventReceiver, androidx.databinding.g_2 {
    /**
     * Set once by every constructor. Selects the delegate built by the `Int` constructor and the
     * branch taken in `p`, `then` and `toString`.
     */
    @JvmField val kind: Int
    /**
     * The single backing object. Methods cast it without checking, so a delegate of the wrong
     * runtime type fails with ClassCastException, and a null delegate fails in every cast to a
     * non-null type.
     */
    @JvmField var delegate: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Only kinds 1, 2, 6, 8 and 16 get a dedicated delegate. Every other value, including 0,
        // falls to the provider branch.
        when (kind) {
            1 -> {
                val lock = Any()
                this.delegate = LockBox(lock)
            }
            2 -> { this.delegate = LinkedHashMap<Any?, Any?>() }
            6 -> { this.delegate = HashSet<Any?>() }
            8 -> { this.delegate = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java) }
            16 -> { this.delegate = SimpleTask() }
            else -> {
                // Prefers the registered "BC" provider, else a shared instance
                val provider = synchronized(ProviderAdapter::class.java) {
                    // `Security.getProvider` returns null when nothing is registered under that
                    // name, and a registration that is not a BouncyCastleProvider is also ignored.
                    // Both cases use the shared fallback.
                    val registered = Security.getProvider("BC")
                    if (registered is BouncyCastleProvider) {
                        registered
                    } else {
                        // The fallback is created lazily. The null check and the assignment sit
                        // under the class lock, so concurrent constructors end up sharing one
                        // instance.
                        if (bouncyCastleProvider == null) {
                            bouncyCastleProvider = BouncyCastleProvider()
                        }
                        bouncyCastleProvider
                    }
                }
                // The synchronized block yields a nullable type. Both of its branches produce a
                // non-null provider, so the cast always succeeds.
                this.delegate = provider as BouncyCastleProvider
            }
        }
    }

    /**
     * Leaves `delegate` null. It must be assigned before any casting method runs, for example by
     * `registerHandler`.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * The parameter order (delegate first, then kind) keeps this constructor apart from the `(Int,
     * Boolean)` overload.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Kind 15 makes `then` combine this list of tasks.
     */
    constructor(objects: List<*>) {
        this.kind = 15
        this.delegate = objects
    }

    /**
     * Reads a JSON array of pairs into an insertion-ordered map. For example,
     * `[["a","b"],["c","d"]]` gives a→b, c→d. Elements after index 1 of each pair are ignored, and
     * a repeated key keeps its first position but takes the later value.
     */
    constructor(json: String) {
        this.kind = 2
        this.delegate = LinkedHashMap<Any?, Any?>()
        try {
            val jsonArray = JSONArray(json)
            for (index in 0 until jsonArray.length()) {
                val jsonArray2 = jsonArray.getJSONArray(index)
                @Suppress("UNCHECKED_CAST")
                (delegate as LinkedHashMap<Any?, Any?>).put(jsonArray2.getString(0), jsonArray2.getString(1))
            }
        } catch (throwable: Throwable) {
            // The error is recorded and not rethrown. Pairs parsed before the bad element stay in
            // the map, so malformed input gives a partial or empty map.
            Failures.record(throwable)
        }
    }

    constructor(enumMap: EnumMap<ConsentType, ConsentSource>) {
        this.kind = 8
        // Copies into a fresh EnumMap, so later changes to the argument do not reach this object.
        // Building the copy from the enum class also works when the argument is empty.
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        delegate = copy
        copy.putAll(enumMap)
    }

    companion object {
        @Volatile
        @JvmField
        var bouncyCastleProvider: BouncyCastleProvider? = null

        @JvmStatic
        fun create(outputStream: OutputStream, format: String): ProviderAdapter {
            if (format == "DER") return DerOutput(outputStream, 0)
            if (format == "DL") return DerOutput(outputStream, 1)
            return ProviderAdapter(outputStream, 28)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(bundle: Bundle, name: String): String {
            val jsonObject = JSONObject()
            val jsonObject2 = JSONObject()
            for (key in bundle.keySet()) {
                jsonObject2.put(key, bundle.get(key))
            }
            jsonObject.put("name", name)
            jsonObject.put("parameters", jsonObject2)
            return jsonObject.toString()
        }

        // Format: "1" followed by one source code per consent type
        @JvmStatic
        fun fromConsentString(string: String): ProviderAdapter {
            val enumMap = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            // `length > size` means the string has at least one leading character plus one
            // character per type, so `string[i]` cannot run past the end.
            if (string.length > ConsentType.values().size && string[0] == '1') {
                var i = 1
                for (type in ConsentType.values()) {
                    val charAt = string[i]
                    i++
                    var source = ConsentSource.UNSET
                    for (candidate in ConsentSource.values()) {
                        if (candidate.code == charAt) {
                            source = candidate
                            break
                        }
                    }
                    enumMap[type] = source
                }
                return ProviderAdapter(enumMap)
            }
            // A string that doesn't start with '1', or is not longer than the number of types, yields
            // an empty map rather than an error.
            return ProviderAdapter(8)
        }
    }

    /**
     * This and the other `create*` methods only work on instances whose delegate came from the
     * provider branch of the `Int` constructor or was passed in as a BouncyCastleProvider.
     */
    override fun createSecretKeyFactory(algorithm: String): SecretKeyFactory =
        SecretKeyFactory.getInstance(algorithm, delegate as BouncyCastleProvider)

    /**
     * Requires a Constructor delegate and calls it with no arguments. The wrapper from
     * InvocationTargetException is dropped, so the RuntimeException's cause is the exception the
     * constructor itself threw. An IllegalAccessException is treated as impossible and surfaces as
     * AssertionError.
     */
    override fun construct(): Any? {
        val ctor = delegate as Constructor<*>
        try {
            return ctor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $ctor with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke $ctor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    override fun createKeyFactory(algorithm: String): KeyFactory =
        KeyFactory.getInstance(algorithm, delegate as BouncyCastleProvider)

    /**
     * Inverse of the JSON string constructor. Each entry becomes a two-element array in insertion
     * order, so a→b gives `[["a","b"]]`. Any failure is recorded and yields "[]".
     */
    open fun toJson(): String {
        try {
            val jsonArray = JSONArray()
            for (entry in (delegate as LinkedHashMap<*, *>).entries) {
                val jsonArray2 = JSONArray()
                jsonArray2.put(entry.key).put(entry.value)
                jsonArray.put(jsonArray2)
            }
            return jsonArray.toString()
        } catch (throwable: Throwable) {
            Failures.record(throwable)
            return JSONArray().toString()
        }
    }

    /**
     * Both sub-stream methods wrap the same underlying stream, so bytes written through them
     * interleave with writes made through this object.
     */
    open fun derSubStream(): DerOutput {
        return DerOutput(delegate as OutputStream, 0)
    }

    open fun dlSubStream(): ProviderAdapter {
        return DerOutput(delegate as OutputStream, 1)
    }

    /**
     * Per the OutputStream contract, only the low 8 bits of `value` are written.
     */
    @Throws(IOException::class)
    open fun write(value: Int) {
        (delegate as OutputStream).write(value)
    }

    @Throws(IOException::class)
    open fun write(bytes: ByteArray, offset: Int, length: Int) {
        (delegate as OutputStream).write(bytes, offset, length)
    }

    /**
     * Every element must implement Encodable. Each one is written in full, including its
     * identifier.
     */
    @Throws(IOException::class)
    open fun writeElements(enumeration: Enumeration<*>) {
        while (enumeration.hasMoreElements()) {
            writePrimitive((enumeration.nextElement() as Encodable).toPrimitive(), true)
        }
    }

    /**
     * When `param` is true, `i` is written as the whole identifier byte. When it is false, the
     * caller has already written the identifier, and only the length and contents follow.
     */
    @Throws(IOException::class)
    open fun writeEncoded(i: Int, param: Boolean, bytes: ByteArray) {
        if (param) {
            write(i)
        }
        writeLength(bytes.size)
        write(bytes, 0, bytes.size)
    }

    /**
     * Unlike `writeEncoded`, the identifier is built by `writeTag`, which writes nothing when
     * `param` is false.
     */
    @Throws(IOException::class)
    open fun writeTaggedEncoded(bytes: ByteArray, i: Int, tagNo: Int, param: Boolean) {
        writeTag(i, tagNo, param)
        writeLength(bytes.size)
        write(bytes, 0, bytes.size)
    }

    /**
     * A length byte of 0x80 marks indefinite length. The elements follow, closed by the two zero
     * bytes of the end-of-contents marker.
     */
    @Throws(IOException::class)
    open fun writeIndefinite(param: Boolean, i: Int, elements: Array<Encodable>) {
        if (param) {
            write(i)
        }
        write(128)
        for (element in elements) {
            writePrimitive(element.toPrimitive(), true)
        }
        write(0)
        write(0)
    }

    // Short form below 128, otherwise long form with the byte count first
    @Throws(IOException::class)
    open fun writeLength(length: Int) {
        // Example: 300 shifts right once to 1 and then to 0, so size is 2. The output is 0x82,
        // then 300 shr 8 = 0x01, then 0x2C. A length of 5 is written as the single byte 0x05.
        if (length > 127) {
            var i = length
            var size = 1
            while (true) {
                i = i ushr 8
                if (i == 0) {
                    break
                }
                size++
            }
            // Converting through `toByte` sign-extends values above 127, but `write(Int)` keeps
            // only the low 8 bits, so the written byte is unchanged.
            write((size or 0x80).toByte().toInt())
            var i2 = (size - 1) * 8
            while (i2 >= 0) {
                write((length shr i2).toByte().toInt())
                i2 -= 8
            }
            return
        }
        write(length.toByte().toInt())
    }

    @Throws(IOException::class)
    open fun writeObject(encodable: Encodable?) {
        // A null object becomes an IOException, so it reaches callers through the same checked
        // path as stream failures.
        if (encodable == null) {
            throw IOException("null object detected")
        }
        writePrimitive(encodable.toPrimitive(), true)
    }

    @Throws(IOException::class)
    open fun writePrimitive(primitive: Primitive, param: Boolean) {
        // The primitive encodes itself and calls back into this object's tag, length and write
        // methods, so subclasses that override those methods change its output.
        primitive.encodeTo(this, param)
    }

    // Tag numbers from 31 up use the base-128 high tag number form
    @Throws(IOException::class)
    open fun writeTag(i: Int, tagNo: Int, param: Boolean) {
        var tagNo = tagNo
        // With `param` false the identifier is omitted altogether, whatever the tag number.
        if (!param) {
            return
        }
        // Low tag numbers fit in the identifier's bottom five bits. For example, i=0xA0 and
        // tagNo=3 give the byte 0xA3.
        if (tagNo < 31) {
            write(i or tagNo)
            return
        }
        // 0x1F in the low bits signals that the tag number follows in base-128 bytes. Every byte
        // except the last has 0x80 set.
        write(i or 0x1f)
        if (tagNo < 128) {
            write(tagNo)
            return
        }
        // The number is filled from the end of the buffer, and five bytes of 7 bits are enough for
        // an Int. Example: 200 gives last byte 0x48, then 200 shr 7 = 1 gives 0x81, and the loop
        // stops. The bytes 0x81 0x48 are written.
        val bArr = ByteArray(5)
        var i2 = 4
        bArr[4] = (tagNo and 0x7f).toByte()
        do {
            tagNo = tagNo shr 7
            i2--
            bArr[i2] = ((tagNo and 0x7f) or 0x80).toByte()
        } while (tagNo > 127)
        write(bArr, i2, 5 - i2)
    }

    /**
     * `level` is mapped through IntEnums.ordinal and LogLevelMapping.INDEX to a criterion: 1
     * debug, 2 error, 3 warning, 4 info, anything else verbose. For errors and warnings, `service`
     * takes precedence, and `monitored` only matters when `service` is false.
     */
    open fun logAt(level: Int, message: String, list: List<*>, service: Boolean, monitored: Boolean) {
        val criteria = LogLevelMapping.INDEX[IntEnums.ordinal(level)]
        val component = delegate as MeasurementComponent
        val writer = when (criteria) {
            1 -> component.getLog().debug
            2 -> if (service) {
                component.getLog().serviceError
            } else if (!monitored) {
                component.getLog().error
            } else {
                component.getLog().monitoredError
            }
            3 -> if (service) {
                component.getLog().serviceWarning
            } else if (!monitored) {
                component.getLog().warning
            } else {
                component.getLog().monitoredWarning
            }
            4 -> component.getLog().info
            else -> component.getLog().verbose
        }
        // One or two arguments are passed before the message, but three are passed after it. With
        // zero or more than three arguments, only the message is logged.
        when (list.size) {
            1 -> writer.log(list[0], message)
            2 -> writer.log(list[0], list[1], message)
            3 -> writer.log(message, list[0], list[1], list[2])
            else -> writer.log(message)
        }
    }

    /**
     * Maps 0 and -20 to API, -30 to TCF, -10 to MANIFEST and 30 to INITIALIZATION. Any other
     * value, such as 5, stores UNSET. Requires a kind-8 EnumMap delegate.
     */
    open fun setSource(type: ConsentType, value: Int) {
        @Suppress("UNCHECKED_CAST")
        (delegate as EnumMap<ConsentType, ConsentSource>)[type] = when (value) {
            0 -> ConsentSource.API
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
    }

    open fun putSource(type: ConsentType, source: ConsentSource) {
        @Suppress("UNCHECKED_CAST")
        (delegate as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    /**
     * The delegate must be a Service. The runtime instance is looked up with null extra arguments,
     * and its log passes through `checkInitialized` before being returned.
     */
    open fun getMeasurementLog(): MeasurementLog {
        val log = MeasurementRuntime.getInstance(delegate as Service, null, null).log
        MeasurementRuntime.checkInitialized(log)
        return log
    }

    /**
     * The delegate is the request, `o` the connected client and `o1` the completion source that
     * the callback completes. The parcel fields are written as interface token, request, options
     * bundle and callback binder, and the receiving service reads them in that order.
     */
    override fun accept(o: Any?, o1: Any?) {
        val request = delegate as ReadyToPayRequest
        val client = o as WalletServiceClient
        val completionSource = o1 as CompletionSource
        val callback = ReadyToPayCallback(completionSource, 1)
        try {
            val service = client.getService() as WalletServiceProxy
            val bundle = client.getOptionsBundle()
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService")
            ParcelWriter.writeParcelable(parcel, request)
            ParcelWriter.writeParcelable(parcel, bundle)
            parcel.writeStrongBinder(callback)
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed. The result comes
                // back later through the callback binder.
                service.remote.transact(14, parcel, null, 1)
            } finally {
                // The parcel is recycled whether or not the transaction throws.
                parcel.recycle()
            }
        } catch (p0: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException during isReadyToPay", p0)
            val status = Status.g
            val bundle = Bundle.EMPTY
            // On a remote failure, the callback's completion source is completed with false, so a
            // caller waiting on the task still gets an answer.
            StatusResults.setResult(status, java.lang.Boolean.FALSE, callback.completionSource)
        }
    }

    /**
     * The mapping runs synchronously. Its result is wrapped in an already-completed future, and an
     * exception from the mapper is thrown from `apply` itself.
     */
    override fun apply(o: Any?): PendingFuture {
        return FutureUtils.immediate((delegate as Mapper).apply(o))
    }

    override fun createSignature(algorithm: String): Signature =
        Signature.getInstance(algorithm, delegate as BouncyCastleProvider)

    /**
     * A failure from the downstream node is only logged. No surface is closed or retried here.
     */
    override fun onFailure(e: Throwable) {
        CameraLog.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", e)
    }

    override fun createMessageDigest(algorithm: String): MessageDigest =
        MessageDigest.getInstance(algorithm, delegate as BouncyCastleProvider)

    /**
     * Returns the resolved classes of a class descriptor's direct supertypes. Supertypes whose
     * declaration is not a ClassDesc, or that the resolver cannot resolve, are skipped, so the
     * result may be empty.
     */
    override fun getNeighbors(o: Any?): Iterable<*> {
        val classDesc = o as ClassDesc
        val resolver = delegate as ClassResolver
        val supertypes = classDesc.typeConstructor().supertypes
        val list = ArrayList<Any?>()
        for (type in supertypes as Iterable<TypeRef>) {
            val declaration = type.getConstructor().declaration()
            val original = declaration?.original()
            val descriptor = if (original is ClassDesc) original else null
            val lazyClass = if (descriptor != null) resolver.resolveClass(descriptor) else null
            if (lazyClass != null) {
                list.add(lazyClass)
            }
        }
        return list
    }

    override fun marker(): Marker = Markers.DEFAULT

    override fun createCipher(algorithm: String): Cipher =
        Cipher.getInstance(algorithm, delegate as BouncyCastleProvider)

    /**
     * If the processor is already released, the surface output is closed at once instead of being
     * handed over. Otherwise `executeSafely` receives a runnable that delivers the output and a
     * callback tied to the same output.
     */
    override fun onSuccess(o: Any?) {
        val surfaceOutput = o as OutputSurface
        try {
            val processor = (delegate as ProcessorNode).processor as DefaultProcessor
            if (processor.released.get()) {
                (surfaceOutput as ProcessorOutput).close()
                return
            }
            processor.executeSafely(DispatchRunnable(10, processor, surfaceOutput), DispatchCallback(surfaceOutput, 5))
        } catch (p0: ProcessingException) {
            CameraLog.error("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", p0)
        }
    }

    /**
     * For kinds 19 to 25, reads the current text of one input view and writes it into the matching
     * view-model field. Each link in the chain is null-checked, so a missing fragment, dialog,
     * view model or field skips the update silently.
     */
    override fun p() {
        when (kind) {
            19 -> {
                val b = delegate as InputDialogBindingImpl
                val text = TextBindings.textOf(b.input)
                val dialog = b.dialog
                if (dialog != null) {
                    val dialogViewModel = dialog.dialogViewModel
                    if (dialogViewModel != null) {
                        val inputText = dialogViewModel.inputText
                        if (inputText != null) {
                            inputText.value = text
                        }
                    }
                }
            }
            20 -> {
                val b = delegate as EditProfileBindingImpl
                val text = TextBindings.textOf(b.descriptionInput)
                val fragment = b.fragment
                if (fragment != null) {
                    val description = fragment.description
                    if (description != null) {
                        description.value = text
                    }
                }
            }
            21 -> {
                val b = delegate as SearchFiltersBindingImpl
                val text = TextBindings.textOf(b.minInput)
                val fragment = b.fragment
                if (fragment != null) {
                    val marketplaceViewModel = fragment.marketplaceViewModel
                    if (marketplaceViewModel != null) {
                        val searchMin = marketplaceViewModel.searchMin
                        if (searchMin != null) {
                            searchMin.value = text
                        }
                    }
                }
            }
            22 -> {
                val b = delegate as SearchListingsBindingImpl
                val text = TextBindings.textOf(b.searchInput)
                val fragment = b.fragment
                if (fragment != null) {
                    val marketplaceViewModel = fragment.marketplaceViewModel
                    if (marketplaceViewModel != null) {
                        val search = marketplaceViewModel.search
                        if (search != null) {
                            search.value = text
                        }
                    }
                }
            }
            23 -> {
                val b = delegate as RequestMessagesBindingImpl
                val text = TextBindings.textOf(b.contentInput)
                val fragment = b.fragment
                if (fragment != null) {
                    val chatViewModel = fragment.chatViewModel
                    if (chatViewModel != null) {
                        val content = chatViewModel.content
                        if (content != null) {
                            content.value = text
                        }
                    }
                }
            }
            24 -> {
                val b = delegate as SearchProductsBindingImpl
                val text = TextBindings.textOf(b.searchInput)
                val fragment = b.fragment
                if (fragment != null) {
                    val requestViewModel = fragment.requestViewModel
                    if (requestViewModel != null) {
                        val productsSearch = requestViewModel.productsSearch
                        if (productsSearch != null) {
                            productsSearch.value = text
                        }
                    }
                }
            }
            25 -> {
                val b = delegate as PostDetailsBindingImpl
                val text = TextBindings.textOf(b.commentInput)
                val fragment = b.fragment
                if (fragment != null) {
                    val socialViewModel = fragment.socialViewModel
                    if (socialViewModel != null) {
                        val comment = socialViewModel.comment
                        if (comment != null) {
                            comment.value = text
                        }
                    }
                }
            }
            else -> {
                // Every kind outside 19 to 25 lands here. The delegate must then be a toolbar
                // binding, whose model's `expanded` field receives the value returned by
                // `getAppBarLayout` for the app bar.
                val b = delegate as ToolbarBindingImpl
                val appBarLayout = BindingAdapters.getAppBarLayout(b.appBar)
                val model = b.model
                if (model != null) {
                    val expanded = model.expanded
                    if (expanded != null) {
                        expanded.value = appBarLayout
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun q(byteArrayInputStream: ByteArrayInputStream): KeyMaterial {
        // The first byte is the point-encoding prefix. End of stream (-1) falls through to the
        // invalid-encoding error.
        val read = byteArrayInputStream.read()
        if (read == 0) {
            throw IOException("Sender's public key invalid.")
        }
        val domain = delegate as CurveDomain
        val bArr: ByteArray
        if (read != 2 && read != 3) {
            if (read != 4 && read != 6 && read != 7) {
                throw IOException("Sender's public key has invalid point encoding 0x" + Integer.toString(read, 16))
            }
            // Prefixes 4, 6 and 7 carry both coordinates. Example: a 256-bit field gives (256+7)/8
            // = 32 bytes per coordinate, so 65 bytes in total with the prefix.
            bArr = ByteArray((domain.curve.fieldSize() + 7) / 8 * 2 + 1)
        } else {
            // Prefixes 2 and 3 carry one coordinate. For a 256-bit field this is 33 bytes in
            // total.
            bArr = ByteArray((domain.curve.fieldSize() + 7) / 8 + 1)
        }
        // The prefix is put back in front of the coordinates because `decodePoint` takes the full
        // encoding.
        bArr[0] = read.toByte()
        StreamUtil.readFully(byteArrayInputStream, bArr, 1, bArr.size - 1)
        return CurvePublicKey(domain.curve.decodePoint(bArr), domain)
    }

    override fun attachCompleter(completer: FutureCompleter): Any {
        val future = delegate as ListFutureImpl
        androidx.core.util.c_2.f("The result can only set once!", future.completer == null)
        future.completer = completer
        // The returned label is built from this object's `toString`.
        return "ListFuture[" + this + "]"
    }

    override fun then(task: PendingTask): Any? {
        when (kind) {
            // The delegate list is copied into a new ArrayList before combining, so the combiner
            // works on its own list.
            15 -> {
                val list = ArrayList<Any?>()
                list.addAll(delegate as List<*>)
                return TaskCombiner.combine(list)
            }
            else -> return (delegate as Callable<*>).call()
        }
    }

    override fun toString(): String = when (kind) {
        // Inverse of `fromConsentString`. Types missing from the map are written with UNSET's
        // code, so a fresh kind-8 instance serialises to "1" followed by one UNSET code per type,
        // and that string parses back to the same map.
        8 -> {
            val stringBuilder = StringBuilder("1")
            for (type in ConsentType.values()) {
                var source = (delegate as EnumMap<*, *>)[type] as ConsentSource?
                if (source == null) {
                    source = ConsentSource.UNSET
                }
                stringBuilder.append(source.code)
            }
            stringBuilder.toString()
        }
        else -> super.toString()
    }

    override fun registerHandler(handler: BreadcrumbReceiver) {
        // Replaces any earlier delegate. From this point `onEvent` forwards events to this
        // receiver.
        delegate = handler
        // Level 3 is Log.DEBUG, so the confirmation is logged only when debug logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun createMac(algorithm: String): Mac =
        Mac.getInstance(algorithm, delegate as BouncyCastleProvider)

    /**
     * The algorithm name "DEFAULT" is resolved against the delegate provider only.
     */
    override fun createSecureRandom(): SecureRandom =
        SecureRandom.getInstance("DEFAULT", delegate as BouncyCastleProvider)

    /**
     * Events are dropped until `registerHandler` has stored a receiver. Each event is prefixed
     * with "$A$:", stamped with the milliseconds since the core's start time, and queued on the
     * controller's worker rather than written inline.
     */
    override fun onEvent(bundle: Bundle, name: String) {
        val receiver = delegate as BreadcrumbReceiver?
        if (receiver != null) {
            try {
                val message = "\$A\$:" + toEventJson(bundle, name)
                val core = receiver.core
                val elapsed = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                val task = LogBreadcrumbTask(controller, elapsed, message)
                controller.worker.submit(task)
            } catch (jSONException: JSONException) {
                // An event whose bundle cannot be turned into JSON is logged and dropped. The
                // exception does not reach the caller.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun createCertificateFactory(type: String): CertificateFactory =
        CertificateFactory.getInstance(type, delegate as BouncyCastleProvider)

    override fun createAlgorithmParameters(algorithm: String): AlgorithmParameters =
        AlgorithmParameters.getInstance(algorithm, delegate as BouncyCastleProvider)
}

/*
 * Reads an NFC tag that the host activity hands over and turns it into display strings kept in
 * LiveData fields, which the layout and buildInfoRows read. beginScanning clears those fields and
 * shows the scanning sheet. It then installs a callback on MainActivity that dismisses the sheet,
 * fills the fields through readTag and passes the tag to the caller's handler, so the handler sees
 * the filled values. onDestroy removes that callback again. Two media helpers stand apart from
 * scanning: one turns a content or file URI into a filesystem path, the other writes a bitmap as
 * PNG into MediaStore.
 */
package com.jaldedex.client.fragment.home

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.MifareClassic
import android.nfc.tech.MifareUltralight
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.nfc.tech.NfcF
import android.nfc.tech.NfcV
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.reportError
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import java.io.OutputStream
import java.util.Locale

class NfcScannerFragment : BaseFragment() {

    val args: NfcScannerFragmentArgs by navArgs()
    /**
     * Scoped to this fragment alone, so the title, back icon and back handler set in onCreate
     * apply only while this fragment lives.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()
    /**
     * Scoped to nav_graph_request, so every destination in that graph shares this instance until
     * the graph leaves the back stack. Only the second scan reads it, which the request form opens.
     */
    val requestViewModel: RequestViewModel by navGraphViewModels(R.id.nav_graph_request)

    /**
     * Holds the tag ID as uppercase hex with no separators. Like the other scan fields,
     * beginScanning resets it to null before each scan.
     */
    val uid = MutableLiveData<String?>()
    val family = MutableLiveData<String?>()
    /**
     * Written by two branches of readTag: the MIFARE Ultralight branch sets a fixed value and the
     * NfcV branch sets a table lookup. When a tag lists both technologies, the later one in
     * techList wins.
     */
    val icManufacturer = MutableLiveData<String?>()
    val icName = MutableLiveData<String?>()
    /**
     * Despite its name, the only writer here is the NfcA branch, which stores the SAK and ATQA
     * text.
     */
    val memoryInformation = MutableLiveData<String?>()
    val technologiesSupported = MutableLiveData<String?>()
    /**
     * Declared var with an empty initial value, unlike the scan fields. beginScanning does not
     * reset these, so remarks survive a rescan.
     */
    var userRemarks1 = MutableLiveData<String?>("")
    var userRemarks2 = MutableLiveData<String?>("")

    /**
     * One handler type serves every button, and each instance is told apart only by the companion
     * code it carries along with this fragment.
     */
    val handleScanOnClick: View.OnClickListener = NfcScannerClickHandler(this, SCAN)
    val handleFirstScanOnClick: View.OnClickListener = NfcScannerClickHandler(this, SCAN_1)
    val handleSecondScanOnClick: View.OnClickListener = NfcScannerClickHandler(this, SCAN_2)

    val handleCancelOnClick: View.OnClickListener = NfcScannerClickHandler(this, CANCEL)
    val handleSaveOnClick: View.OnClickListener = NfcScannerClickHandler(this, SAVE)
    val handleRescanOnClick: View.OnClickListener = NfcScannerClickHandler(this, RE_SCAN)

    /**
     * Looks up a chip maker from a one-byte manufacturer code. A code missing from the table
     * yields null rather than a placeholder.
     */
    object ManufacturerNames {
        // Keys are Ints from 0 to 0xFF, which is why fromSystemInformation masks the signed byte
        // first. For example, byte -127 becomes 0x81, which is not a key, so the lookup gives
        // null.
        val names = mapOf(
            0x01 to "Motorola (UK)",
            0x02 to "STMicroelectronics SA (FR)",
            0x03 to "Hitachi Ltd (JP)",
            0x04 to "NXP Semiconductors (DE)",
            0x05 to "Infineon Technologies AG (DE)",
            0x06 to "Cylink (US)",
            0x07 to "Texas Instruments (FR)",
            0x08 to "Fujitsu Limited (JP)",
            0x09 to "Matsushita Electronics Corporation, Semiconductor Company (JP)",
            0x0A to "NEC (JP)",
            0x0B to "Oki Electric Industry Co Ltd (JP)",
            0x0C to "Toshiba Corp (JP)",
            0x0D to "Mitsubishi Electric Corp (JP)",
            0x0E to "Samsung Electronics Co Ltd (KR)",
            0x0F to "Hynix (KR)",
            0x10 to "LG-Semiconductors Co Ltd (KR)",
            0x11 to "Emosyn-EM Microelectronics (US)",
            0x12 to "INSIDE Technology (FR)",
            0x13 to "ORGA Kartensysteme GmbH (DE)",
            0x14 to "Sharp Corporation (JP)",
            0x15 to "ATMEL (FR)",
            0x16 to "EM Microelectronic-Marin (CH)",
            0x17 to "SMARTRAC TECHNOLOGY GmbH (DE)",
            0x18 to "ZMD AG (DE)",
            0x19 to "XICOR Inc (US)",
            0x1A to "Sony Corporation (JP)",
            0x1B to "Malaysia Microelectronic Solutions Sdn Bhd (MY)",
            0x1C to "Emosyn (US)",
            0x1D to "Shanghai Fudan Microelectronics Co Ltd (CN)",
            0x1E to "Magellan Technology Pty Limited (AU)",
            0x1F to "Melexis NV BO (CH)",
            0x20 to "Renesas Technology Corp (JP)",
            0x21 to "TAGSYS (FR)",
            0x22 to "Transcore (US)",
            0x23 to "Shanghai Belling Corp Ltd (CN)",
            0x24 to "Masktech Germany GmbH (DE)",
            0x25 to "Innovision Research and Technology Plc (UK)",
            0x26 to "Hitachi ULSI Systems Co Ltd (JP)",
            0x27 to "Yubico AB (SE)",
            0x28 to "Ricoh (JP)",
            0x29 to "ASK (FR)",
            0x2A to "Unicore Microsystems LLC (RU)",
            0x2B to "Dallas semiconductor/Maxim (US)",
            0x2C to "Impinj Inc (US)",
            0x2D to "RightPlug Alliance (US)",
            0x2E to "Broadcom Corporation (US)",
            0x2F to "MStar Semiconductor Inc (TW)",
            0x30 to "BeeDar Technology Inc (US)",
            0x31 to "RFIDsec (DK)",
            0x32 to "Schweizer Electronic AG (DE)",
            0x33 to "AMIC Technology Corp (TW)",
            0x34 to "Mikron JSC (RU)",
            0x35 to "Fraunhofer Institute for Photonic Microsystems (DE)",
            0x36 to "IDS Microship AG (CH)",
            0x37 to "Kovio (US)",
            0x38 to "HMT Microelectronic Ltd (CH)",
            0x39 to "Silicon Craft Technology (TH)",
            0x3A to "Advanced Film Device Inc. (JP)",
            0x3B to "Nitecrest Ltd (UK)",
            0x3C to "Verayo Inc. (US)",
            0x3D to "HID Global (US)",
            0x3E to "Productivity Engineering Gmbh (DE)",
            0x3F to "Austriamicrosystems AG (reserved) (AT)",
            0x40 to "Gemalto SA (FR)",
            0x41 to "Renesas Electronics Corporation (JP)",
            0x42 to "3Alogics Inc (KR)",
            0x43 to "Top TroniQ Asia Limited (Hong Kong)",
            0x44 to "Gentag Inc (USA)",
            0x45 to "Invengo Information Technology Co.Ltd (CN)",
            0x46 to "Guangzhou Sysur Microelectronics, Inc (CN)",
            0x47 to "CEITEC S.A. (BR)",
            0x48 to "Shanghai Quanray Electronics Co. Ltd. (CN)",
            0x49 to "MediaTek Inc (TW)",
            0x4A to "Angstrem PJSC (RU)",
            0x4B to "Celisic Semiconductor (Hong Kong) Limited (CN)",
            0x4C to "LEGIC Identsystems AG (CH)",
            0x4D to "Balluff GmbH (DE)",
            0x4E to "Oberthur Technologies (FR)",
            0x4F to "Silterra Malaysia Sdn. Bhd. (MY)",
            0x50 to "DELTA Danish Electronics, Light & Acoustics (DK)",
            0x51 to "Giesecke & Devrient GmbH (DE)",
            0x52 to "Shenzhen China Vision Microelectronics Co., Ltd. (CN)",
            0x53 to "Shanghai Feiju Microelectronics Co. Ltd. (CN)",
            0x54 to "Intel Corporation (US)",
            0x55 to "Microsensys GmbH (DE)",
            0x56 to "Sonix Technology Co., Ltd. (TW)",
            0x57 to "Qualcomm Technologies Inc (US)",
            0x58 to "Realtek Semiconductor Corp (TW)",
            0x59 to "Freevision Technologies Co. Ltd (CN)",
            0x5A to "Giantec Semiconductor Inc. (CN)",
            0x5B to "JSC Angstrem-T (RU)",
            0x5C to "STARCHIP France",
            0x5D to "SPIRTECH (FR)",
            0x5E to "GANTNER Electronic GmbH (AT)",
            0x5F to "Nordic Semiconductor (NO)",
            0x60 to "Verisiti Inc (US)",
            0x61 to "Wearlinks Technology Inc. (CN)",
            0x62 to "Userstar Information Systems Co., Ltd (TW)",
            0x63 to "Pragmatic Printing Ltd. (UK)",
            0x64 to "Associação do Laboratório de Sistemas Integráveis Tecnológico – LSI-TEC (BR)",
            0x65 to "Tendyron Corporation (CN)",
            0x66 to "MUTO Smart Co., Ltd.(KR)",
            0x67 to "ON Semiconductor (US)",
            0x68 to "TÜBİTAK BİLGEM (TR)",
            0x69 to "Huada Semiconductor Co., Ltd (CN)",
            0x6A to "SEVENEY (FR)",
            0x6B to "ISSM (FR)",
            0x6C to "Wisesec Ltd (IL)",
            0x7E to "Holtek (TW)"
        )

        /**
         * The maker of an ISO 15693 chip from its Get System Information answer: response flags,
         * information flags, then the UID least significant byte first, whose byte 6 (answer
         * byte 8) is the IC manufacturer code; null for an unlisted code or a short answer.
         */
        fun fromSystemInformation(answer: ByteArray): String? = answer.getOrNull(8)?.let { names[it.toInt() and 0xFF] }
    }

    /**
     * Action codes passed to NfcScannerClickHandler, all distinct. SCANNER_START goes to the
     * toolbar's start button in onCreate, and the other six go to the button listeners above.
     */
    companion object {
        const val SCANNER_START = 0
        const val SCAN = 1
        const val SCAN_1 = 2
        const val SCAN_2 = 3
        const val CANCEL = 4
        const val SAVE = 5
        const val RE_SCAN = 6
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate, before any view exists, so the toolbar state is ready when the layout
        // binds to it.
        toolbarViewModel.title.value = s(R.string.fragment_title_nfc_scanner)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_arrow_back)
        toolbarViewModel.handleStartOnClick.value = NfcScannerClickHandler(this, SCANNER_START)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflateBindingLayout(R.layout.fragment_nfc_scanner, container, false)
    }

    /**
     * The scanning sheet (its cancel button), lazy because requireContext() throws before the
     * fragment is attached. The sheet is dismissed when the fragment's view is destroyed.
     */
    internal val deferredDialog = lazy { NfcScannerSheetFactory(this, 1)() as MaterialDialog }

    /**
     * The result sheet (the tag's rows, save and rescan), built on first use and reused, with the
     * same lifecycle as the scanning sheet.
     */
    internal val deferredResultDialog = lazy { NfcScannerSheetFactory(this, 0)() as MaterialDialog }

    /**
     * Callers must not expect the callback to be one-shot. It stays installed until another
     * beginScanning replaces it or onDestroy clears it, so each later tag again dismisses the
     * sheet, rereads the fields and calls handler.
     */
    fun beginScanning(
        handler: (Tag) -> Unit
    ) {
        // Clearing first keeps a row from showing a value left over from an earlier tag when the
        // new tag lacks the technology that fills it.
        uid.value = null
        family.value = null
        icManufacturer.value = null
        icName.value = null
        memoryInformation.value = null
        technologiesSupported.value = null
        // The first call builds the scanning sheet through the lazy delegate, and later calls
        // reuse the same instance.
        deferredDialog.value.show()
        (activity as? MainActivity)?.foregroundDispatchCallback = { tag: Tag ->
            deferredDialog.value.dismiss()
            readTag(tag)
            handler(tag)
        }
    }

    /** Fills the info rows from the scanned tag: its UID, technologies, memory, chip and maker. */
    private fun readTag(tag: Tag) {
        // Formatter prints a negative Byte as its unsigned value. For example, ID bytes 0x04 and
        // -95 give "04A1", and Locale.ROOT keeps the digits ASCII whatever the device locale is.
        uid.value = tag.id.joinToString(separator = "") { byte -> String.format(Locale.ROOT, "%02X", byte) }

        // Keys are fully qualified class names, the form in which Tag.techList reports each
        // technology. The map is rebuilt on every read.
        val technologyNames = mapOf(
            NfcA::class.java.name to "ISO/IEC 14443 Type A",
            NfcB::class.java.name to "ISO/IEC 14443 Type B",
            NfcF::class.java.name to "JIS X 6319-4 (FeliCa)",
            NfcV::class.java.name to "ISO/IEC 15693",
            IsoDep::class.java.name to "ISO/IEC 14443-4 (ISO-DEP)",
            MifareClassic::class.java.name to "MIFARE Classic",
            MifareUltralight::class.java.name to "MIFARE Ultralight",
            Ndef::class.java.name to "NDEF",
            NdefFormatable::class.java.name to "NDEF Formatable"
        )
        // Technologies missing from the map are shown by their raw class name.
        technologiesSupported.value = tag.techList.map { technology -> technologyNames[technology] ?: technology }
            .distinct()
            .joinToString(", ")

        // One try wraps the whole loop, so an exception from one technology skips all that follow
        // it. The exception is reported.
        try {
            // Branches run in techList order, so a field written by two technologies ends with the
            // later one's value. Technologies without a branch are skipped.
            for (technology in tag.techList) {
                when (technology) {
                    // The ATQA bytes are joined as signed decimals. For example, 0x44 and 0x00
                    // show as "68, 0", and SAK 0x08 shows as "8".
                    NfcA::class.java.name -> NfcA.get(tag).run {
                        memoryInformation.value = "SAK: ${sak.toInt()}, ATQA: ${atqa.joinToString()}"
                        close()
                    }
                    // Any Ultralight type other than the two named ones, including an unknown
                    // type, is labelled "Unknown".
                    MifareUltralight::class.java.name -> MifareUltralight.get(tag).run {
                        icManufacturer.value = "NXP"
                        icName.value = when (type) {
                            MifareUltralight.TYPE_ULTRALIGHT -> "Ultralight"
                            MifareUltralight.TYPE_ULTRALIGHT_C -> "Ultralight C"
                            else -> "Unknown"
                        }
                        close()
                    }
                    NfcV::class.java.name -> NfcV.get(tag)!!.run {
                        // ISO 15693 addressed Get System Information: flags 0x20, command 0x2B,
                        // then the 8-byte UID. Throws if tag.id is shorter than 8 bytes.
                        val cmd = byteArrayOf(0x20, 0x2B, 0, 0, 0, 0, 0, 0, 0, 0)
                        System.arraycopy(tag.id, 0, cmd, 2, 8)
                        // A failed transceive gives null and leaves the manufacturer unchanged.
                        val answer = try {
                            // The tag must be connected before transceive. Both calls sit inside
                            // the inner try, so their failure only drops the manufacturer and the
                            // loop goes on.
                            connect()
                            transceive(cmd)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        // An answer that is too short, or whose code is not in the table, also
                        // gives null and keeps any earlier manufacturer value.
                        answer?.let { ManufacturerNames.fromSystemInformation(it) }?.let { icManufacturer.value = it }
                        close()
                    }
                }
            }
        } catch (e: Exception) {
            // Fields written before the exception keep their values, and the rest stay null from
            // the reset in beginScanning.
            reportError(e)
        }
    }

    /**
     * Returns six label and value pairs in fixed display order, matching the result sheet's rows.
     * A value is null when the last scan did not fill it.
     */
    fun buildInfoRows(): List<List<String?>> {
        return listOf(
            listOf(s(R.string.activity_scanner_dialog_uid_key), uid.value),
            listOf(s(R.string.activity_scanner_dialog_content_type_key), family.value),
            listOf(
                s(R.string.activity_scanner_dialog_content_key), icManufacturer.value
            ),
            listOf(s(R.string.activity_scanner_dialog_content_support_key), icName.value),
            listOf(s(R.string.activity_scanner_dialog_content_capacity_key), memoryInformation.value),
            listOf(s(R.string.activity_scanner_dialog_content_tags_key), technologiesSupported.value)
        )
    }

    /**
     * super runs first, and the callback is cleared only while the fragment is still attached to a
     * MainActivity. Once it is cleared, a later tag no longer reaches this fragment's fields or
     * sheets.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregister the NFC callback
        (activity as? MainActivity)?.foregroundDispatchCallback = null
    }

    fun getRealPathFromURI(context: Context, uri: Uri): String? {
        return when (uri.scheme) {
            "content" -> {
                val contentResolver: ContentResolver = context.contentResolver
                val cursor = contentResolver.query(uri, null, null, null, null)
                // use closes the cursor on every path. A null cursor, an empty result or a
                // provider without the DATA column all give null, and only the first row is read.
                cursor?.use {
                    if (it.moveToFirst()) {
                        val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                        if (columnIndex != -1) {
                            it.getString(columnIndex)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
            "file" -> {
                uri.path
            }
            else -> {
                null
            }
        }
    }

    /**
     * Inserts a MediaStore row for external images first and then streams the PNG into it. It
     * returns the new URI, or null if the insert fails.
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, title: String, description: String): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, title)
            put(MediaStore.Images.Media.DISPLAY_NAME, title)
            put(MediaStore.Images.Media.DESCRIPTION, description)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // DATE_ADDED is in seconds, hence the division by 1000, while DATE_TAKEN is in
            // milliseconds. Both come from separate clock reads.
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        }

        // Retrieve the URI of the inserted image
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // Open an OutputStream to write to the URI
        uri?.let {
            // If no stream opens, nothing is written, yet the inserted URI is still returned. PNG
            // is lossless, so the quality argument of 100 is ignored.
            context.contentResolver.openOutputStream(it)?.use { outputStream: OutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                // use then closes the stream after the flush, even when compress throws.
                outputStream.flush()
            }
        }
        return uri
    }
}

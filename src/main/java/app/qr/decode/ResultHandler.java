/*
 * Routes callbacks from several unrelated subsystems through one class: a kind number fixed at
 * construction and one untyped target object decide what each interface method does. The largest
 * path decodes a QR code. decodeWithRetry builds a MatrixParser and calls decodeMatrix, which
 * unmasks the grid, reads codewords in zig-zag order, splits and Reed–Solomon-corrects the blocks,
 * then parses mode segments into text; if that fails, it retries on the transposed grid. The other
 * methods complete futures and task sources, send a wallet payment-data request over a binder, log
 * profile-installer results, manage measurement sessions and event listeners, copy view edits into
 * view models, and read a key value from a stream. Each method casts target to the type it needs,
 * so a handler works only through the methods that match how it was built.
 */
package app.qr.decode;

import app.analytics.AnalyticsBridge;
import app.analytics.AnalyticsBridgeImpl;
import app.barcode.BitGrid;
import app.barcode.CharsetEci;
import app.bindings.TextViewBindings;
import app.bitsource.AppBarOffsetListener;
import app.blocks.CodewordBlock;
import app.callbacks.AppCallback;
import app.crashlytics.AnalyticsEventHandler;
import app.crypto.GroupParams;
import app.crypto.KeyParams;
import app.crypto.PublicKeyParams;

import app.util.ArgListBuilder;

import app.util.ViewHelper;

import app.qrcode.BitstreamDecoder;
import app.qrcode.CameraFragmentClickHandler;
import app.qrcode.EcBlock;
import app.qrcode.ErrorLevel;
import app.qrcode.FormatInfo;
import app.qrcode.MatrixParser;
import app.qrcode.MirrorInfo;
import app.qrcode.QrVersion;

import app.measurement.ConsentState;
import app.measurement.ConsentStates;
import app.measurement.DownloadCallback;
import app.measurement.DownloadHandler;
import app.measurement.EventLogger;
import app.measurement.IndoorBuildingDelegate;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementService;
import app.measurement.SessionComponent;

import app.tasks.FailureListener;
import app.tasks.TaskSource;

import app.state.ResultListener;

import app.databinding.RequestEditBinding;
import app.databinding.RequestEditBinding2;
import app.databinding.SearchFiltersBinding;
import app.databinding.SearchCertBinding2;
import app.databinding.SearchRequestsBinding;
import app.databinding.FragmentSearchRequestsBinding;
import app.databinding.PostCreateFragmentBinding;
import app.databinding.PostCreateFragmentBinding2;
import app.databinding.WithOfferBottomSheetBinding;
import app.databinding.WithOfferBottomSheetBindingImpl;
import app.databinding.EditProfileFragmentBinding;
import app.databinding.EditProfileBinding3;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.CollapsingToolbarBinding2;
import app.databinding.MarketplaceMessagesFragmentBinding2;
import app.databinding.MarketplaceMessagesBinding2;

import app.decoding.DecodeResult;
import app.ecc.EcBlockSet;
import app.enums.StringBuilderHelper;
import app.events.MeasurementEventListener;
import app.futures.CameraFragmentLazyInitializer;
import app.futures.ResultCompleter;
import app.futureutils.ChainedFuture;
import app.futureutils.FutureListener;
import app.galois.GaloisField;
import app.io.StreamUtil;
import app.profile.InstallDiagnostics;
import app.quirks.DeviceQuirk;
import app.reedsolomon.TextChangeCallback;
import app.wallet.OwServiceProxy;
import app.wallet.ParcelUtil;
import app.wallet.PaymentDataCallback;
import app.wallet.WalletClient;

import android.app.ActivityManager;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.databinding.g_2;
import androidx.databinding.k_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.jaldedex.client.fragment.chat.MarketplaceMessagesFragment;
import com.jaldedex.client.fragment.home.SearchCertFragment;
import com.jaldedex.client.fragment.marketplace.SearchFiltersFragment;
import com.jaldedex.client.fragment.marketplace.SearchRequestsFragment;
import com.jaldedex.client.fragment.marketplace.WithOfferBottomSheetFragment;
import com.jaldedex.client.fragment.profile.EditProfileFragment;
import com.jaldedex.client.fragment.request.RequestEditFragment;
import com.jaldedex.client.fragment.social.PostCreateFragment;
import com.jaldedex.client.viewmodel.ChatViewModel;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.client.viewmodel.SocialViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.bouncycastle.crypto.q_2;

public final class ResultHandler implements q_2, CameraFragmentLazyInitializer, FutureListener, DownloadCallback, IndoorBuildingDelegate, InstallDiagnostics, FailureListener, AnalyticsEventHandler, AppCallback, g_2 {
    /**
     * Static slot for a shared handler; volatile, so a reference written by one thread is seen by
     * readers on other threads without locking.
     */
    public static volatile ResultHandler sharedInstance;
    /**
     * Selects the role where one method serves several (p() and onSuccess switch on it); every
     * constructor sets it once.
     */
    public final int kind;
    /**
     * The single collaborator each method works on; its runtime type must match the cast in the
     * method called, otherwise that call fails with ClassCastException.
     */
    public Object target;

    /**
     * Sets only the kind; the boolean is not read and target stays null.
     */
    public ResultHandler(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Wraps an existing collaborator; kind tells p() and onSuccess how to treat it.
     */
    public ResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 4 gets a fresh Reed–Solomon decoder over the QR Galois field, which decodeMatrix later
     * casts target to; every other kind gets an empty HashSet.
     */
    public ResultHandler(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                this.target = new TextChangeCallback(GaloisField.qrField, 4);
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Fixes kind 13 and takes the DeviceQuirk entry out of the builder, keyed by its class.
     */
    public ResultHandler(ArgListBuilder argListBuilder) {
        this.kind = 13;
        this.target = (DeviceQuirk) argListBuilder.get(DeviceQuirk.class);
    }

    public static ResultHandler fromSingleChar(String str) {
        // Only a single-character string is mapped to a consent state; null, empty or longer input
        // yields UNINITIALIZED. For example, "1" goes to ConsentStates.fromChar('1') while "12"
        // does not.
        ConsentState state = (TextUtils.isEmpty(str) || str.length() > 1) ? ConsentState.UNINITIALIZED : ConsentStates.fromChar(str.charAt(0));
        return new ResultHandler(state, 6);
    }

    @Override
    public final Object attachCompleter(ResultCompleter listener) {
        // target must be a ChainedFuture; the line before the assignment is passed the condition
        // that no completer is set yet, with the message that a result can be set only once.
        ChainedFuture future = (ChainedFuture) this.target;
        androidx.core.util.c_2.f("The result can only set once!", future.completer == null);
        future.completer = listener;
        // The returned label embeds the future's own string form.
        return "FutureChain[" + future + "]";
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // target is the request payload, obj the wallet client and obj2 the task source that the
        // binder callback reports to.
        ResultListener resultListener = (ResultListener) this.target;
        WalletClient client = (WalletClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        Bundle bundle = client.requestBundle();
        // The auto-resolvable flag is added to the client's request bundle before the bundle is
        // written into the parcel.
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
        PaymentDataCallback callback = new PaymentDataCallback(taskSource, 0);
        try {
            OwServiceProxy service = (OwServiceProxy) client.getService();
            // Binder parcels are read by position, so the token, request, bundle and callback
            // binder must stay in this order for the remote side to read them.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService");
            ParcelUtil.writeParcelable(parcel, resultListener);
            ParcelUtil.writeParcelable(parcel, bundle);
            parcel.writeStrongBinder(callback);
            try {
                service.remote.transact(19, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
            // When the remote call fails, the same callback is invoked directly with a failure
            // status and no data, so the caller still gets a result through one path.
            Log.e("WalletClientImpl", "RemoteException getting payment data", e);
            Status status = Status.g;
            Bundle emptyBundle = Bundle.EMPTY;
            callback.onResult(status, null);
        }
    }

    /**
     * Passes a finished download, with its error and headers, to the DownloadHandler held in
     * target unchanged.
     */
    @Override
    public final void onResponse(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((DownloadHandler) this.target).onDownloaded(str, i, iOException, bArr, map);
    }

    /**
     * Decodes an already-sampled QR bit matrix into bytes and text, changing the matrix in place.
     * The steps must run in order: the mask is removed before bits are read, the function-pattern
     * map exists before the zig-zag read skips those modules, and blocks are corrected before
     * segments are parsed. Structural or segment errors raise FormatException and uncorrectable
     * blocks raise ChecksumException. target must be the Reed–Solomon decoder that the int
     * constructor builds for kind 4.
     */
    public final DecodeResult decodeMatrix(MatrixParser parser, Map hints) throws FormatException, ChecksumException {
        // version and errorLevel decide the block layout, while patternVersion, read a second
        // time, drives the function-pattern map and the zig-zag count; the two totals must agree
        // below.
        QrVersion version = parser.readVersion();
        ErrorLevel errorLevel = parser.readFormat().errorLevel;
        FormatInfo formatInfo = parser.readFormat();
        QrVersion patternVersion = parser.readVersion();
        int[] masks = StringBuilderHelper.values(8);
        // The format's mask index is looked up in the table from StringBuilderHelper.values(8),
        // and isMasked tests that entry for each module.
        int maskIndex = masks[formatInfo.maskIndex];
        BitGrid matrix = (BitGrid) parser.matrix;
        int dimension = matrix.height;
        // Undo the data mask
        for (int i3 = 0; i3 < dimension; i3++) {
            for (int i4 = 0; i4 < dimension; i4++) {
                // Flipping each module the mask covers restores the stored bit; the flip is an
                // XOR, so applying it a second time would bring back the masked grid.
                if (ViewHelper.isMasked(maskIndex, i3, i4)) {
                    matrix.flip(i4, i3);
                }
            }
        }
        // Mark the function patterns, which carry no data
        int size = (patternVersion.number * 4) + 17;
        // The side is 4 × version + 17 modules; for example, version 1 gives 21 and version 7
        // gives 45.
        BitGrid functionPattern = new BitGrid(size, size);
        // These three corner regions cover each finder pattern with its separator and the nearby
        // format-information modules; the top-right one is 8 wide and the bottom-left one 8 tall.
        functionPattern.setRegion(0, 0, 9, 9);
        functionPattern.setRegion(size - 8, 0, 8, 9);
        functionPattern.setRegion(0, size - 8, 9, 8);
        int[] centers = patternVersion.alignmentCenters;
        int length = centers.length;
        for (int i7 = 0; i7 < length; i7++) {
            int top = centers[i7] - 2;
            for (int i9 = 0; i9 < length; i9++) {
                // An alignment pattern sits at each pair of listed centers except the three
                // corners that overlap finders: the first row's first and last, and the last row's
                // first. With centers {6, 18}, for example, only the block at (18, 18) is marked,
                // as a 5 × 5 square starting two modules before the center.
                if (!(i7 == 0 && (i9 == 0 || i9 == length - 1)) && (i7 != length - 1 || i9 != 0)) {
                    functionPattern.setRegion(centers[i9] - 2, top, 5, 5);
                }
            }
        }
        // Row and column 6 carry the timing patterns; they run from module 9 to size − 8, a length
        // of size − 17.
        functionPattern.setRegion(6, 9, 1, size - 17);
        functionPattern.setRegion(9, 6, size - 17, 1);
        // From version 7 up, the 6 × 3 and 3 × 6 version-information blocks beside the top-right
        // and bottom-left finders are excluded too.
        if (patternVersion.number > 6) {
            functionPattern.setRegion(size - 11, 0, 3, 6);
            functionPattern.setRegion(0, size - 11, 6, 3);
        }
        // Read the codewords in the zig-zag column order
        int totalCodewords = patternVersion.totalCodewords;
        // The buffer is sized from the pattern version; remainder bits that do not fill a whole
        // byte are left in currentByte and dropped when the loops end.
        byte[] rawCodewords = new byte[totalCodewords];
        int last = dimension - 1;
        int readingUp = 1;
        int resultOffset = 0;
        int bitsRead = 0;
        int currentByte = 0;
        // Columns are read in pairs from the right edge, the right column of each pair first, and
        // the direction flips after every pair. Column 6 is the vertical timing pattern, so the
        // pair shifts left by one there: for size 21 the pairs are 20-19 down to 8-7, then 5-4,
        // 3-2 and 1-0.
        for (int column = last; column > 0; column -= 2) {
            if (column == 6) {
                column--;
            }
            for (int count = 0; count < dimension; count++) {
                // Rows are scanned bottom to top while readingUp is 1 and top to bottom while it
                // is 0.
                int row = readingUp != 0 ? last - count : count;
                for (int col = 0; col < 2; col++) {
                    int x = column - col;
                    if (!functionPattern.get(x, row)) {
                        bitsRead++;
                        // Bits are packed most significant first, so the first data module of a
                        // codeword becomes its bit 7.
                        currentByte <<= 1;
                        if (matrix.get(x, row)) {
                            currentByte |= 1;
                        }
                        if (bitsRead == 8) {
                            rawCodewords[resultOffset] = (byte) currentByte;
                            resultOffset++;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp ^= 1;
        }
        // A count that differs from the total means the module map and version disagree, so the
        // grid is not a valid symbol.
        if (resultOffset != totalCodewords) {
            throw FormatException.getFormatInstance();
        }
        // Both version readings must describe the same total, because the block table below is
        // taken from the first reading while the raw buffer was sized from the second.
        if (totalCodewords != version.totalCodewords) {
            throw new IllegalArgumentException();
        }
        // Split the codewords into their error-correction blocks
        EcBlockSet ecBlockSet = version.ecBlocks[errorLevel.ordinal()];
        // The error level's ordinal picks this version's block set; every block in it has the same
        // number of EC codewords, ecPerBlock.
        EcBlock[] ecBlockArray = (EcBlock[]) ecBlockSet.blocks;
        int totalBlocks = 0;
        for (EcBlock ecBlock : ecBlockArray) {
            totalBlocks += ecBlock.count;
        }
        // One CodewordBlock is made per block, in table order, each sized for its data plus EC
        // codewords.
        CodewordBlock[] blocks = new CodewordBlock[totalBlocks];
        int ecPerBlock = ecBlockSet.ecPerBlock;
        int numResultBlocks = 0;
        for (EcBlock ecBlock : ecBlockArray) {
            for (int i25 = 0; i25 < ecBlock.count; i25++) {
                int dataCount = ecBlock.dataCodewords;
                byte[] codewords = new byte[ecPerBlock + dataCount];
                blocks[numResultBlocks] = new CodewordBlock(dataCount, codewords, 1);
                numResultBlocks++;
            }
        }
        // The code expects shorter blocks first: the scan from the end stops at the last block as
        // long as block 0, so longerStart becomes the first block with one extra data codeword, or
        // totalBlocks when all blocks are equal.
        int shorterLength = blocks[0].codewords.length;
        int longerStart = totalBlocks - 1;
        while (longerStart >= 0 && blocks[longerStart].codewords.length != shorterLength) {
            longerStart--;
        }
        longerStart++;
        int shorterData = shorterLength - ecPerBlock;
        int rawOffset = 0;
        // Example, version 5 at level Q, which has two blocks of 15 data and two of 16 data, each
        // with 18 EC codewords. Here shorterLength is 33, longerStart 2 and shorterData 15. This
        // loop deals 60 codewords round-robin, the next gives blocks 2 and 3 their 16th data
        // codeword, and the last spreads the 72 EC codewords, 134 in all.
        for (int i29 = 0; i29 < shorterData; i29++) {
            for (int i31 = 0; i31 < numResultBlocks; i31++) {
                blocks[i31].codewords[i29] = rawCodewords[rawOffset];
                rawOffset++;
            }
        }
        for (int i32 = longerStart; i32 < numResultBlocks; i32++) {
            blocks[i32].codewords[shorterData] = rawCodewords[rawOffset];
            rawOffset++;
        }
        int maxLength = blocks[0].codewords.length;
        for (int i33 = shorterData; i33 < maxLength; i33++) {
            for (int i35 = 0; i35 < numResultBlocks; i35++) {
                // From here on, longer blocks write one position further along, because their
                // extra data codeword occupies index shorterData.
                blocks[i35].codewords[i35 < longerStart ? i33 : i33 + 1] = rawCodewords[rawOffset];
                rawOffset++;
            }
        }
        // Correct each block and collect its data codewords
        int totalData = 0;
        for (int i37 = 0; i37 < totalBlocks; i37++) {
            totalData += blocks[i37].dataCount;
        }
        byte[] resultBytes = new byte[totalData];
        int resultIndex = 0;
        for (int i39 = 0; i39 < totalBlocks; i39++) {
            CodewordBlock block = blocks[i39];
            byte[] codewords = block.codewords;
            int dataCount = block.dataCount;
            int codewordCount = codewords.length;
            int[] codewordInts = new int[codewordCount];
            // Bytes are widened to 0–255 ints because the decoder works on unsigned symbol values.
            for (int i6 = 0; i6 < codewordCount; i6++) {
                codewordInts[i6] = codewords[i6] & 255;
            }
            // The EC count passed is codewords.length − dataCount; the decoder corrects
            // codewordInts in place, and a block it cannot correct is reported as
            // ChecksumException.
            try {
                ((TextChangeCallback) this.target).decode(codewords.length - dataCount, codewordInts);
            } catch (ReedSolomonException e) {
                throw ChecksumException.getChecksumInstance();
            }
            // Corrected values are copied back over the data part only; the EC codewords are not
            // used after correction.
            for (int i41 = 0; i41 < dataCount; i41++) {
                codewords[i41] = (byte) codewordInts[i41];
            }
            for (int i43 = 0; i43 < dataCount; i43++) {
                resultBytes[resultIndex] = codewords[i43];
                resultIndex++;
            }
        }
        char[] charTable = BitstreamDecoder.charTable;
        // The corrected data bytes of all blocks, joined in block order, form the single bit
        // stream the segment loop reads.
        AppBarOffsetListener bits = new AppBarOffsetListener(resultBytes);
        StringBuilder sb = new StringBuilder(50);
        ArrayList byteSegments = new ArrayList(1);
        // The ECI, the structured-append fields and the FNC1 flag persist across segments, so an
        // ECI set earlier applies to every later byte segment.
        CharsetEci currentEci = null;
        // Both stay −1 when no ordinal-3 header appears.
        int sequence = -1;
        int parity = -1;
        boolean fc1InEffect = false;
        try {
            CameraFragmentClickHandler mode;
            do {
                // Fewer than 4 remaining bits count as the end of data rather than an error, so a
                // stream that fills its capacity needs no explicit terminator.
                if (bits.available() < 4) {
                    mode = CameraFragmentClickHandler.TERMINATOR;
                } else {
                    int modeBits = bits.readBits(4);
                    if (modeBits == 0) {
                        mode = CameraFragmentClickHandler.TERMINATOR;
                    } else if (modeBits == 1) {
                        mode = CameraFragmentClickHandler.NUMERIC;
                    } else if (modeBits == 2) {
                        mode = CameraFragmentClickHandler.ALPHANUMERIC;
                    } else if (modeBits == 3) {
                        mode = CameraFragmentClickHandler.STRUCTURED_APPEND;
                    } else if (modeBits == 4) {
                        mode = CameraFragmentClickHandler.BYTE;
                    } else if (modeBits == 5) {
                        mode = CameraFragmentClickHandler.FNC1_FIRST_POSITION;
                    } else if (modeBits == 7) {
                        mode = CameraFragmentClickHandler.ECI;
                    } else if (modeBits == 8) {
                        mode = CameraFragmentClickHandler.KANJI;
                    } else if (modeBits == 9) {
                        mode = CameraFragmentClickHandler.FNC1_SECOND_POSITION;
                    } else {
                        // Any other 4-bit value (6, 10–12, 14, 15) is rejected; the
                        // IllegalArgumentException turns into a FormatException at the outer
                        // catch.
                        if (modeBits != 13) {
                            throw new IllegalArgumentException();
                        }
                        mode = CameraFragmentClickHandler.HANZI;
                    }
                }
                int ordinal = mode.ordinal();
                if (ordinal == 3) {
                    // Ordinal 3 needs 16 bits, read as two 8-bit fields stored in sequence and
                    // parity.
                    if (bits.available() < 16) {
                        throw FormatException.getFormatInstance();
                    }
                    sequence = bits.readBits(8);
                    parity = bits.readBits(8);
                } else if (ordinal == 5) {
                    // The top bits of the designator give its length: 0xxxxxxx yields 7 bits,
                    // 10xxxxxx plus one byte yields 14 bits, 110xxxxx plus two bytes yields 21
                    // bits, and 111xxxxx is rejected. Example: first byte 0x81 followed by 0x05
                    // gives (1 << 8) | 5 = 261.
                    int firstByte = bits.readBits(8);
                    int eciValue;
                    if ((firstByte & 128) == 0) {
                        eciValue = firstByte & 127;
                    } else if ((firstByte & 192) == 128) {
                        eciValue = ((firstByte & 63) << 8) | bits.readBits(8);
                    } else {
                        if ((firstByte & 224) != 192) {
                            throw FormatException.getFormatInstance();
                        }
                        eciValue = ((firstByte & 31) << 16) | bits.readBits(16);
                    }
                    HashMap eciTable = CharsetEci.byValue;
                    // Only values 0–899 are looked up; a value outside that range, or one with no
                    // CharsetEci entry, is a FormatException.
                    if (eciValue < 0 || eciValue >= 900) {
                        throw FormatException.getFormatInstance();
                    }
                    currentEci = (CharsetEci) CharsetEci.byValue.get(eciValue);
                    if (currentEci == null) {
                        throw FormatException.getFormatInstance();
                    }
                } else if (ordinal == 7 || ordinal == 8) {
                    // Ordinals 7 and 8 only set the flag, which the alphanumeric decoder receives
                    // for each later segment.
                    fc1InEffect = true;
                } else if (ordinal == 9) {
                    // Ordinal 9 reads a 4-bit subset and then a count whose width depends on the
                    // version; only subset 1 is decoded, and for any other subset the count is
                    // consumed and nothing more.
                    int subset = bits.readBits(4);
                    int count = bits.readBits(mode.countBits(version));
                    if (subset == 1) {
                        BitstreamDecoder.decodeHanzi(bits, sb, count);
                    }
                } else if (ordinal != 0) {
                    // The width of the character-count field comes from countBits for this mode
                    // and version.
                    int count = bits.readBits(mode.countBits(version));
                    int segmentOrdinal = mode.ordinal();
                    if (segmentOrdinal == 1) {
                        BitstreamDecoder.decodeNumeric(bits, sb, count);
                    } else if (segmentOrdinal == 2) {
                        BitstreamDecoder.decodeAlphanumeric(bits, sb, count, fc1InEffect);
                    } else if (segmentOrdinal == 4) {
                        // Byte segments also receive the active ECI and the hints, and may append
                        // to byteSegments.
                        BitstreamDecoder.decodeByte(bits, sb, count, currentEci, byteSegments, hints);
                    } else if (segmentOrdinal == 6) {
                        BitstreamDecoder.decodeKanji(bits, sb, count);
                    } else {
                        throw FormatException.getFormatInstance();
                    }
                }
            } while (mode != CameraFragmentClickHandler.TERMINATOR);
        } catch (IllegalArgumentException e) {
            throw FormatException.getFormatInstance();
        }
        String string = sb.toString();
        // An empty byte-segment list is reported as null.
        ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
        // The result holds the corrected data bytes, the text, the byte segments, the error
        // level's name and the two structured-append fields.
        return new DecodeResult(resultBytes, string, segments, errorLevel.toString(), sequence, parity);
    }

    /**
     * Tries the grid as read, then once more as its transposed image. sneakyThrow lets the checked
     * Format and Checksum exceptions leave a method that declares neither. Both attempts change
     * the matrix in place.
     */
    public final DecodeResult decodeWithRetry(BitGrid bitMatrix, Map hints) {
        try {
            MatrixParser parser = new MatrixParser(bitMatrix);
            // The first attempt sets only one of these; it is what the caller sees if the retry
            // fails as well.
            FormatException formatException = null;
            ChecksumException checksumException = null;
            try {
                return decodeMatrix(parser, hints);
            } catch (FormatException e) {
                formatException = e;
            } catch (ChecksumException e) {
                checksumException = e;
            }
            try {
                // Retry with the matrix read as its mirror image
                parser.remask();
                // Clearing version and format forces readVersion and readFormat to parse again
                // with mirrored set.
                parser.version = null;
                parser.format = null;
                parser.mirrored = true;
                parser.readVersion();
                parser.readFormat();
                // Swapping (i, j) with (j, i) transposes the square grid across its main diagonal;
                // flipping both modules only where they differ does the swap without a temporary.
                for (int i = 0; i < ((BitGrid) parser.matrix).width; i++) {
                    for (int i3 = i + 1; i3 < ((BitGrid) parser.matrix).height; i3++) {
                        if (((BitGrid) parser.matrix).get(i, i3) != ((BitGrid) parser.matrix).get(i3, i)) {
                            ((BitGrid) parser.matrix).flip(i3, i);
                            ((BitGrid) parser.matrix).flip(i, i3);
                        }
                    }
                }
                DecodeResult result = decodeMatrix(parser, hints);
                // MirrorInfo marks results that decoded only after the transposition.
                result.metadata = new MirrorInfo();
                return result;
            } catch (FormatException | ChecksumException e) {
                // The retry's own exception is dropped and the first attempt's is rethrown, the
                // format error before the checksum error.
                if (formatException != null) {
                    throw formatException;
                }
                throw checksumException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResult(int i, Serializable serializable) {
        // Maps a result code to its name; for example, 3 gives "RESULT_UNSUPPORTED_ART_VERSION",
        // and 0, 9 or any other unlisted code gives an empty string.
        String str = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 10 ? i != 11 ? "" : "RESULT_DELETE_SKIP_FILE_SUCCESS" : "RESULT_INSTALL_SKIP_FILE_SUCCESS" : "RESULT_PARSE_EXCEPTION" : "RESULT_IO_EXCEPTION" : "RESULT_BASELINE_PROFILE_NOT_FOUND" : "RESULT_DESIRED_FORMAT_UNSUPPORTED" : "RESULT_NOT_WRITABLE" : "RESULT_UNSUPPORTED_ART_VERSION" : "RESULT_ALREADY_INSTALLED" : "RESULT_INSTALL_SUCCESS";
        // Codes 6–8 are logged as errors with the Serializable cast to Throwable, so for those
        // codes it must be a Throwable or null.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    /**
     * Registers a measurement event listener at most once. The list sdk.e, locked on itself, is
     * searched with equals, and a duplicate only logs a warning. The new wrapper is added to the
     * list before registration is tried.
     */
    public final void addEventListener(MeasurementEventListener listener) {
        e0_2 sdk = (e0_2) this.target;
        sdk.getClass();
        com.google.android.gms.internal.measurement.d0_2 wrapper;
        synchronized (sdk.e) {
            for (int i = 0; i < sdk.e.size(); i++) {
                if (listener.equals(((Pair) sdk.e.get(i)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new com.google.android.gms.internal.measurement.d0_2(listener);
            sdk.e.add(new Pair(listener, wrapper));
        }
        // When sdk.h is set, registration is tried on the calling thread. Any of the listed
        // exceptions, or a null sdk.h, falls through to handing an n0_2 carrying the same wrapper
        // to sdk.e(...).
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.e(new n0_2(sdk, wrapper));
    }

    @Override
    public final void onFailure(Throwable th) {
        ((ResultCompleter) this.target).setException(th);
    }

    /**
     * Runs on the worker thread after initialization. The expiry test uses the stored state before
     * lastActiveTime is overwritten with j. An expired session sets startNewSession and resets the
     * session tracker, and a set flag, whether from here or an earlier call, starts a session at
     * j.
     */
    public final void onActivityResumed(long j) {
        SessionComponent component = (SessionComponent) this.target;
        component.checkOnWorkerThread();
        component.checkInitialized();
        if (component.prefs().isSessionExpired(j)) {
            component.prefs().startNewSession.set(true);
            ((MeasurementService) component.service).sessionTracker().resetSession();
        }
        component.prefs().lastActiveTime.set(j);
        if (component.prefs().startNewSession.get()) {
            startSession(j);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 3:
                // Kind 3: target is a completer that receives the value; if set throws, the
                // throwable goes to setException instead.
                ResultCompleter completer = (ResultCompleter) this.target;
                try {
                    completer.set(obj);
                } catch (Throwable th) {
                    completer.setException(th);
                }
                break;
            default:
                // Any other kind: target is another ResultHandler whose target is a TaskSource;
                // the value is ignored and that task is completed.
                Void result = (Void) obj;
                ((TaskSource) ((ResultHandler) this.target).target).task.complete();
                break;
        }
    }

    /**
     * Binding sync. Each kind reads the current value from one view of its binding and writes it
     * into the matching observable on the fragment or view model. A null fragment, view model or
     * observable skips the write without error. Kinds 21–28 copy the text of an input view, and
     * any other kind copies the app bar state.
     */
    @Override
    public final void p() {
        switch (this.kind) {
            case 21:
                EditProfileFragmentBinding editProfileBinding3 = (EditProfileBinding3) this.target;
                String text = TextViewBindings.textOf(editProfileBinding3.bioInput);
                EditProfileFragment editProfileFragment = editProfileBinding3.editProfileFragment;
                if (editProfileFragment != null) {
                    androidx.lifecycle.n_2 name = editProfileFragment.getName();
                    if (name != null) {
                        name.setValue(text);
                        break;
                    }
                }
                break;
            case 22:
                MarketplaceMessagesFragmentBinding2 marketplaceMessagesBinding2 = (MarketplaceMessagesBinding2) this.target;
                String text2 = TextViewBindings.textOf(marketplaceMessagesBinding2.messageInput);
                MarketplaceMessagesFragment marketplaceMessagesFragment = marketplaceMessagesBinding2.fragment;
                if (marketplaceMessagesFragment != null) {
                    ChatViewModel chatViewModel = marketplaceMessagesFragment.getChatViewModel();
                    if (chatViewModel != null) {
                        androidx.lifecycle.n_2 content = chatViewModel.getContent();
                        if (content != null) {
                            content.setValue(text2);
                            break;
                        }
                    }
                }
                break;
            case 23:
                SearchFiltersBinding searchFiltersBinding = (SearchFiltersBinding) this.target;
                String text3 = TextViewBindings.textOf(searchFiltersBinding.maxPriceInput);
                SearchFiltersFragment searchFiltersFragment = searchFiltersBinding.fragment;
                if (searchFiltersFragment != null) {
                    MarketplaceViewModel marketplaceViewModel = searchFiltersFragment.getMarketplaceViewModel();
                    if (marketplaceViewModel != null) {
                        androidx.lifecycle.n_2 searchMax = marketplaceViewModel.getSearchMax();
                        if (searchMax != null) {
                            searchMax.setValue(text3);
                            break;
                        }
                    }
                }
                break;
            case 24:
                FragmentSearchRequestsBinding fragmentSearchRequestsBinding = (SearchRequestsBinding) this.target;
                String text4 = TextViewBindings.textOf(fragmentSearchRequestsBinding.searchInput);
                SearchRequestsFragment searchRequestsFragment = fragmentSearchRequestsBinding.fragment;
                if (searchRequestsFragment != null) {
                    MarketplaceViewModel marketplaceViewModel2 = searchRequestsFragment.getMarketplaceViewModel();
                    if (marketplaceViewModel2 != null) {
                        androidx.lifecycle.n_2 search = marketplaceViewModel2.getSearch();
                        if (search != null) {
                            search.setValue(text4);
                            break;
                        }
                    }
                }
                break;
            case 25:
                RequestEditBinding requestEditBinding2 = (RequestEditBinding2) this.target;
                String text5 = TextViewBindings.textOf(requestEditBinding2.textInput);
                RequestEditFragment requestEditFragment = requestEditBinding2.fragment;
                if (requestEditFragment != null) {
                    RequestViewModel requestViewModel = requestEditFragment.getRequestViewModel();
                    if (requestViewModel != null) {
                        androidx.lifecycle.n_2 userRemarks = requestViewModel.getUserRemarks();
                        if (userRemarks != null) {
                            userRemarks.setValue(text5);
                            break;
                        }
                    }
                }
                break;
            case 26:
                SearchCertBinding2 searchCertBinding2 = (SearchCertBinding2) this.target;
                String text6 = TextViewBindings.textOf(searchCertBinding2.caseIdInput);
                SearchCertFragment searchCertFragment = searchCertBinding2.fragment;
                if (searchCertFragment != null) {
                    // For kind 26 the target observable is a k_2, written through d(...) instead
                    // of setValue.
                    k_2 caseId = searchCertFragment.getCaseId();
                    if (caseId != null) {
                        caseId.d(text6);
                        break;
                    }
                }
                break;
            case 27:
                PostCreateFragmentBinding postCreateFragmentBinding = (PostCreateFragmentBinding2) this.target;
                String text7 = TextViewBindings.textOf(postCreateFragmentBinding.contentInput);
                PostCreateFragment postCreateFragment = postCreateFragmentBinding.fragment;
                if (postCreateFragment != null) {
                    SocialViewModel socialViewModel = postCreateFragment.getSocialViewModel();
                    if (socialViewModel != null) {
                        androidx.lifecycle.n_2 content2 = socialViewModel.getContent();
                        if (content2 != null) {
                            content2.setValue(text7);
                            break;
                        }
                    }
                }
                break;
            case 28:
                WithOfferBottomSheetBinding withOfferBottomSheetBinding = (WithOfferBottomSheetBindingImpl) this.target;
                String text8 = TextViewBindings.textOf(withOfferBottomSheetBinding.offerInput);
                WithOfferBottomSheetFragment withOfferBottomSheetFragment = withOfferBottomSheetBinding.fragment;
                if (withOfferBottomSheetFragment != null) {
                    ChatViewModel chatViewModel2 = withOfferBottomSheetFragment.getChatViewModel();
                    if (chatViewModel2 != null) {
                        androidx.lifecycle.n_2 offerAmount = chatViewModel2.getOfferAmount();
                        if (offerAmount != null) {
                            offerAmount.setValue(text8);
                            break;
                        }
                    }
                }
                break;
            default:
                CollapsingToolbarBinding collapsingToolbarBinding = (CollapsingToolbarBinding2) this.target;
                // The default kind reads a boolean from BindingAdapters.getAppBarLayout on the app
                // bar and stores it in the toolbar view model's expanded value.
                boolean appBarLayout = BindingAdapters.getAppBarLayout(collapsingToolbarBinding.appBar);
                ToolbarViewModel toolbarViewModel = collapsingToolbarBinding.viewModel;
                if (toolbarViewModel != null) {
                    androidx.lifecycle.n_2 expanded = toolbarViewModel.getExpanded();
                    if (expanded != null) {
                        expanded.setValue(appBarLayout);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final KeyParams q(ByteArrayInputStream inputStream) throws IOException {
        // Reads one value as a fixed-width unsigned big-endian integer. The width is the modulus
        // size rounded up to whole bytes: a 2048-bit modulus gives 2055 / 8 = 256 bytes and a
        // 2049-bit one gives 257. Sign argument 1 keeps the value non-negative even when the first
        // byte is 0x80 or more.
        GroupParams params = (GroupParams) this.target;
        int byteLength = (params.modulus.bitLength() + 7) / 8;
        byte[] bytes = new byte[byteLength];
        StreamUtil.readFully(inputStream, bytes, 0, byteLength);
        return new PublicKeyParams(new BigInteger(1, bytes), params);
    }

    /**
     * Starts a session at wall-clock time j in milliseconds, and only when the service is enabled;
     * otherwise nothing changes, including the startNewSession flag. The session id is j in whole
     * seconds, so j = 5250 gives 5.
     */
    public final void startSession(long j) {
        SessionComponent component = (SessionComponent) this.target;
        component.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) component.service;
        if (service.isEnabled()) {
            component.prefs().lastActiveTime.set(j);
            service.clock.getClass();
            // Elapsed realtime is only logged; the session id and the event times both use j.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLog logger = component.logger();
            Long elapsed = Long.valueOf(elapsedRealtime);
            logger.verbose.logValue(elapsed, "Session started, time");
            long sessionId = j / 1000;
            Long sessionIdValue = Long.valueOf(sessionId);
            // The id is written as the "_sid" user property and to prefs, and the flag is cleared
            // before the "_s" event is logged.
            component.events().setUserProperty(j, sessionIdValue, "auto", "_sid");
            component.prefs().sessionId.set(sessionId);
            component.prefs().startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            component.events().logEvent(j, bundle, "auto", "_s");
            String ffr = component.prefs().ffr.get();
            // A non-empty stored ffr value adds a separate "_ssr" event that carries it.
            if (!TextUtils.isEmpty(ffr)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", ffr);
                component.events().logEvent(j, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * Checks expiry against the current wall-clock time. If the session has expired, the flag is
     * set, and a session starts now only when the process importance is 100, the foreground level.
     * Otherwise the flag stays set, so the next onActivityResumed starts the session.
     */
    public final void startSessionIfForeground() {
        SessionComponent component = (SessionComponent) this.target;
        component.checkOnWorkerThread();
        MeasurementPrefs prefs = component.prefs();
        MeasurementService service = (MeasurementService) component.service;
        // getClass() here only forces a NullPointerException if clock is null; the time itself
        // comes from System.currentTimeMillis().
        service.clock.getClass();
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            component.prefs().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                component.logger().verbose.log("Detected application was in foreground");
                service.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    @Override
    public final void onDiagnostic() {
        // The compressed-profile diagnostic produces only a debug log line.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onEvent(Bundle bundle) {
        ((AnalyticsBridgeImpl) ((AnalyticsBridge) this.target)).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final void onError(String str, String str2, Bundle bundle) {
        // Only a null or empty origin is accepted: the bundle is logged as an "_err" event with
        // origin "auto" at the current time. Any other origin throws IllegalStateException.
        if (TextUtils.isEmpty(str)) {
            EventLogger eventLogger = (EventLogger) this.target;
            ((MeasurementService) eventLogger.service).clock.getClass();
            eventLogger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
            return;
        }
        EventLogger eventLogger2 = (EventLogger) this.target;
        ((MeasurementService) eventLogger2.service).getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...) to end a
        // path.
        throw (T) thrown;
    }
}

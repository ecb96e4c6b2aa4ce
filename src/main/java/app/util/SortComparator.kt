/*
 * Provides one Comparator whose ordering is fixed by the kind given at construction. compare casts
 * both arguments to the type that kind expects and returns a negative, zero or positive value.
 * Kinds 0 to 10 each have their own branch, and any other kind orders android.util.Size values by
 * area. Arguments of the wrong type throw ClassCastException.
 */
package app.util

import android.util.Size
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import crashreports.SessionFiles
import java.io.File
import java.util.Comparator
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import ranking.Candidate

@OptIn(ExperimentalUuidApi::class)
class SortComparator(
    @JvmField val kind: Int,
) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        return when (kind) {
            0 -> {
                val item = first as KeyedItem
                val otherItem = second as KeyedItem
                // Ascending by key, using the key's own compareTo.
                item.key.compareTo(otherItem.key)
            }

            // Newest file first.
            1 -> {
                // second is compared against first, which reverses the order. File.lastModified
                // returns 0 for a missing file, so such files sort last.
                val file = first as File
                (second as File).lastModified().compareTo(file.lastModified())
            }

            2 -> {
                val attribute = first as CrashlyticsReport.CustomAttribute
                val otherAttribute = second as CrashlyticsReport.CustomAttribute
                // Ascending by the value each attribute returns from b().
                attribute.b().compareTo(otherAttribute.b())
            }

            3 -> {
                // The arguments are swapped here too, giving descending names: for example, "b"
                // sorts before "a".
                val file = first as File
                (second as File).name.compareTo(file.name)
            }

            4 -> {
                val file = first as File
                val otherFile = second as File
                val name = file.name
                val prefixLength = SessionFiles.prefixLength
                // Only the first prefixLength characters decide, so names that share that prefix
                // compare as equal. A name shorter than prefixLength throws
                // StringIndexOutOfBoundsException.
                name.substring(0, prefixLength).compareTo(otherFile.name.substring(0, prefixLength))
            }

            // Shorter arrays first, then the first differing byte decides.
            5 -> {
                val bytes = first as ByteArray
                val otherBytes = second as ByteArray
                if (bytes.size == otherBytes.size) {
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        val otherValue = otherBytes[index]
                        if (value != otherValue) {
                            // Bytes are signed and their difference is an Int. For example, 3
                            // against 5 gives -2, and -1 sorts before 1.
                            return value - otherValue
                        }
                    }
                    0
                } else {
                    // For example, lengths 2 and 4 give -2 before any byte is examined.
                    bytes.size - otherBytes.size
                }
            }

            // Ascending weight, then descending score.
            6 -> {
                val candidate = first as Candidate
                val otherCandidate = second as Candidate
                val weight = candidate.weight
                val otherWeight = otherCandidate.weight
                // The middle test is reached only when weight is not below otherWeight, so it
                // holds only for equal weights. Scores are then compared second to first: with
                // equal weights and scores 0.9 and 0.4, the 0.9 candidate comes first.
                if (weight < otherWeight) {
                    -1
                } else if (weight <= otherWeight) {
                    otherCandidate.score.compareTo(candidate.score)
                } else {
                    1
                }
            }

            // Unsigned comparison of the high bits, then the low bits.
            7 -> {
                val uuid = first as Uuid
                val otherUuid = second as Uuid
                val companion = Uuid.Companion
                val high = uuid.a
                val otherHigh = otherUuid.a
                if (high != otherHigh) {
                    // toULong makes a negative Long sort after every non-negative one; for
                    // example, -1 becomes the largest unsigned value.
                    high.toULong().compareTo(otherHigh.toULong())
                } else {
                    uuid.b.toULong().compareTo(otherUuid.b.toULong())
                }
            }

            8 -> {
                val data = first as InstrumentData
                val otherData = second as InstrumentData
                val anrEnabled = ANRHandler.a
                var result = 0
                // While CrashShieldHandler reports ANRHandler as crashing, every pair compares as
                // 0. A throw inside compareTo is passed to handleThrowable and also yields 0.
                if (!CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    try {
                        result = data.compareTo(otherData)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ANRHandler::class.java)
                    }
                }
                result
            }

            9 -> {
                val data = first as InstrumentData
                val otherData = second as InstrumentData
                // Same ordering as kind 8 but without the crash shield, so exceptions from
                // compareTo propagate to the caller.
                data.compareTo(otherData)
            }

            10 -> {
                val data = first as ErrorReportData
                val otherData = second as ErrorReportData
                val reportLimit = ErrorReportHandler.a
                data.compareTo(otherData)
            }

            // Smaller area first.
            else -> {
                val size = first as Size
                val otherSize = second as Size
                // Widths and heights are multiplied as Long so large sizes cannot overflow Int,
                // and signum reduces the difference to -1, 0 or 1. For example, 640 by 480
                // (307200) against 1280 by 720 (921600) gives -1.
                java.lang.Long.signum(
                    size.width.toLong() * size.height - otherSize.width.toLong() * otherSize.height
                )
            }
        }
    }
}

/*
 * Binds one chat row: the chat's title, cover image, last message, relative timestamp, offer price
 * and a set of offer and listing status labels are pushed into sixteen mapped views. Setting a
 * variable ORs its bit into mDirtyFlags and requests a rebind. executeBindings() then takes a
 * snapshot of the flags and clears them under the lock, derives extra branch bits in its local
 * copy, and updates only the view groups whose inputs changed. Chat-driven views change on a chat
 * change or the first bind, the price text on any input change, and the shared status label text
 * on a chat, resources or first-bind change.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.enums.MarketplaceListingStatus;
import com.jaldedex.common.retrofit.enums.MarketplaceOfferStatus;
import com.jaldedex.common.retrofit.model.Chat;
import com.jaldedex.common.retrofit.model.MarketplaceListingChatSnippet;
import com.jaldedex.common.retrofit.model.MarketplaceMessage;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One chat row. Input bits: 0x1 chat, 0x2 highlighted, 0x4 resources, 0x8 first bind. Bits derived
 * in executeBindings(): 0x10/0x20 not highlighted/highlighted, 0x40/0x80 not sold/sold, 0x100/0x200 no
 * expiry/expiry, 0x400/0x800 status text/no status text.
 */
public final class ChatListItemBinding
	extends ChatItemBinding2
{
	/**
	 * Written under the binding's lock by setVariable() and invalidateAll(), and read and zeroed
	 * in one step by executeBindings(), so a bit set during a bind is kept for the next pass.
	 */
	public long mDirtyFlags;
	public final View divider;
	public final Space spacer;
	public final TextView acceptedLabel;
	public final TextView declinedLabel;
	public final TextView unreservedLabel;
	public final TextView cancelledLabel;
	public final TextView priceText;
	public final ImageView coverImage;
	public final TextView reservedLabel;
	public final TextView expiryLabel;
	public final TextView listingCancelledLabel;
	public final TextView soldOutsideLabel;
	public final TextView titleText;
	public final TextView timestampText;
	public final TextView messageText;

	public ChatListItemBinding(
		View view) {
	    // mapBindings fills an array of 16 slots, and the private constructor takes each view from
	    // its fixed slot index, with slot 0 as the root LinearLayout.
	    this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 16, null, null));
	}

	private ChatListItemBinding(
		View view, Object[] os) {
	    super(view, 0, null);
		// invalidateAll() at the end of the constructor replaces this and leaves only bit 0x8.
		mDirtyFlags = -0x1L;
		((LinearLayout)os[0]).setTag(null);
		divider = (View)os[1];
		divider.setTag(null);
		spacer = (Space)os[10];
		spacer.setTag(null);
		acceptedLabel = (TextView)os[11];
		acceptedLabel.setTag(null);
		declinedLabel = (TextView)os[12];
		declinedLabel.setTag(null);
		unreservedLabel = (TextView)os[13];
		unreservedLabel.setTag(null);
		cancelledLabel = (TextView)os[14];
		cancelledLabel.setTag(null);
		priceText = (TextView)os[15];
		priceText.setTag(null);
		coverImage = (ImageView)os[2];
		coverImage.setTag(null);
		reservedLabel = (TextView)os[3];
		reservedLabel.setTag(null);
		expiryLabel = (TextView)os[4];
		expiryLabel.setTag(null);
		listingCancelledLabel = (TextView)os[5];
		listingCancelledLabel.setTag(null);
		soldOutsideLabel = (TextView)os[6];
		soldOutsideLabel.setTag(null);
		titleText = (TextView)os[7];
		titleText.setTag(null);
		timestampText = (TextView)os[8];
		timestampText.setTag(null);
		messageText = (TextView)os[9];
		messageText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	/**
	 * Each recognised variable id stores the value, sets its own dirty bit, notifies observers of
	 * that id and schedules a rebind; any other id changes nothing and returns false.
	 */
	@Override
	public final boolean setVariable(
		int n,
		Object object)
	{
		boolean bl = false;
		if (55 == n)
		{
			// A null chat is accepted, and executeBindings() then treats every chat-derived value
			// as null, false or zero.
			chat = ((Chat)object);
			synchronized (this)
			{
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(55);
			requestRebind();
			bl = true;
		}
		else if (87 == n)
		{
			highlighted = ((Boolean)object);
			synchronized (this)
			{
				mDirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(87);
			requestRebind();
			bl = true;
		}
		else if (79 == n)
		{
			resources = ((Resources)object);
			synchronized (this)
			{
				mDirtyFlags |= 0x4L;
			}
			notifyPropertyChanged(79);
			requestRebind();
			bl = true;
		}
		return bl;
	}

	/**
	 * This binding registers no observable fields, so a field change callback never marks anything
	 * dirty.
	 */
	@Override
	public final boolean onFieldChange(
		int n,
		int n2,
		Object object)
	{
		boolean bl = false;
		return bl;
	}

	@Override
	public final void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// Taking the bits and zeroing them under the lock lets setVariable() run at the same
			// time, and any bit ORed in afterwards waits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		Chat chat = this.chat;
		boolean highlighted = this.highlighted;
		Resources resources = this.resources;
		boolean declined;
		boolean offerCancelled;
		boolean accepted;
		boolean unreserved;
		String content;
		boolean hasUnread;
		CharSequence timestamp;
		MarketplaceListingStatus status;
		long expiredTime;
		boolean hasExpiry;
		String coverImageUrl;
		boolean sold;
		String title;
		int statusKey;
		boolean noStatusText;
		boolean reserved;
		StripeCurrency offerCurrency;
		boolean listingCancelled;
		// 0xd covers chat, resources and first bind, so a highlight-only change skips this block
		// and leaves every chat-derived local at false or null.
		if ((dirtyFlags & 0xdL) != 0L)
		{
			// 0x9 is chat or first bind, and only then are the chat's own fields read again.
			long chatDirty = dirtyFlags & 0x9L;
			if (chatDirty != 0L)
			{
				Integer unreadMessageCount;
				MarketplaceOfferStatus offerStatus;
				MarketplaceMessage lastMessage;
				if (chat != null)
				{
					unreadMessageCount = chat.getUnreadMessageCount();
					coverImageUrl = chat.get_coverImageUrl();
					title = chat.getTitle();
					offerCurrency = chat.getOfferCurrency();
					offerStatus = chat.getOfferStatus();
					lastMessage = chat.getLastMessage();
				}
				else
				{
					offerStatus = null;
					lastMessage = null;
					unreadMessageCount = null;
					coverImageUrl = null;
					title = null;
					offerCurrency = null;
				}
				// A null unread count unboxes to 0, so hasUnread is false.
				int unreadCount = androidx.databinding.ViewDataBinding.safeUnbox(unreadMessageCount);
				declined = offerStatus == MarketplaceOfferStatus.DECLINED;
				offerCancelled = offerStatus == MarketplaceOfferStatus.CANCELLED;
				accepted = offerStatus == MarketplaceOfferStatus.ACCEPTED;
				unreserved = offerStatus == MarketplaceOfferStatus.UNRESERVED;
				Date updatedAt;
				if (lastMessage != null)
				{
					updatedAt = lastMessage.getUpdatedAt();
					content = lastMessage.getContent();
				}
				else
				{
					content = null;
					updatedAt = null;
				}
				hasUnread = unreadCount > 0;
				// With no last message, the span is measured from time 0 instead of being skipped,
				// and the 1000 ms resolution lets the text report spans down to seconds.
				timestamp = DateUtils.getRelativeTimeSpanString(updatedAt != null ? updatedAt.getTime() : 0L, System.currentTimeMillis(), 1000L, 0x80000);
			}
			else
			{
				unreserved = false;
				hasUnread = false;
				declined = false;
				offerCancelled = false;
				accepted = false;
				content = null;
				timestamp = null;
				coverImageUrl = null;
				title = null;
				offerCurrency = null;
			}
			// The listing status is read whenever this block runs, so a resources-only change
			// still recomputes statusKey from the current chat.
			MarketplaceListingChatSnippet marketplaceListing;
			if (chat != null)
			{
				marketplaceListing = chat.getMarketplaceListing();
			}
			else
			{
				marketplaceListing = null;
			}
			if (marketplaceListing != null)
			{
				status = marketplaceListing.getStatus();
			}
			else
			{
				status = null;
			}
			if (chatDirty != 0L)
			{
				listingCancelled = status == MarketplaceListingStatus.CANCELLED;
				sold = status == MarketplaceListingStatus.SOLD;
				reserved = status == MarketplaceListingStatus.RESERVED;
				if (chatDirty != 0L)
				{
					// The sold and not-sold bits live only in the local copy, and the not-sold bit
					// 0x40 later gates the SOLD_OUTSIDE check.
					if (sold)
					{
						dirtyFlags |= 0x80L;
					}
					else
					{
						dirtyFlags |= 0x40L;
					}
				}
			}
			else
			{
				sold = false;
				reserved = false;
				listingCancelled = false;
			}
			// The status key doubles as the string resource of the status label.
			if (status != null)
			{
				statusKey = status.getKey();
			}
			else
			{
				statusKey = 0;
			}
			// A null status gives key 0, which sets bit 0x800 and later turns the status text into
			// an empty string.
			noStatusText = statusKey == 0;
			if ((dirtyFlags & 0xdL) != 0L)
			{
				if (noStatusText)
				{
					dirtyFlags |= 0x800L;
				}
				else
				{
					dirtyFlags |= 0x400L;
				}
			}
			// Expiry is recomputed only on a chat change or the first bind; a missing listing or
			// expiry date gives expiredTime 0 and hasExpiry false.
			long expiryDirty = dirtyFlags & 0x9L;
			if (expiryDirty != 0L)
			{
				Date expiredAt;
				if (marketplaceListing != null)
				{
					expiredAt = marketplaceListing.getExpiredAt();
				}
				else
				{
					expiredAt = null;
				}
				if (expiredAt != null)
				{
					expiredTime = expiredAt.getTime();
				}
				else
				{
					expiredTime = 0L;
				}
				hasExpiry = expiredTime > 0L;
				if (expiryDirty != 0L)
				{
					if (hasExpiry)
					{
						dirtyFlags |= 0x200L;
					}
					else
					{
						dirtyFlags |= 0x100L;
					}
				}
			}
			else
			{
				hasExpiry = false;
				expiredTime = 0L;
			}
		}
		else
		{
			statusKey = 0;
			noStatusText = false;
			reserved = false;
			listingCancelled = false;
			unreserved = false;
			hasUnread = false;
			declined = false;
			offerCancelled = false;
			accepted = false;
			sold = false;
			hasExpiry = false;
			expiredTime = 0L;
			title = null;
			content = null;
			timestamp = null;
			status = null;
			offerCurrency = null;
			coverImageUrl = null;
		}
		// 0xf means any input changed, so one highlight bit is always set then, and the price text
		// is rebuilt on every pass that has a change.
		if ((dirtyFlags & 0xfL) != 0L)
		{
			if (highlighted)
			{
				dirtyFlags |= 0x20L;
			}
			else
			{
				dirtyFlags |= 0x10L;
			}
		}
		long offerDirty = dirtyFlags & 0x30L;
		BigDecimal offerPrice;
		// On a highlight-only change, currency and price are read again here because the chat
		// block above left offerCurrency null.
		if (offerDirty != 0L && chat != null)
		{
			offerCurrency = chat.getOfferCurrency();
			offerPrice = chat.getOfferPrice();
		}
		else
		{
			offerPrice = null;
		}
		// SOLD_OUTSIDE is tested only when the chat was read again and the status is not SOLD,
		// since 0x40 is set only in that case.
		boolean soldOutside = (dirtyFlags & 0x40L) != 0L && status == MarketplaceListingStatus.SOLD_OUTSIDE;
		// Both the expiry bit and the clock count: with expiredTime 5000 and a clock at 6000 the
		// row counts as expired, while at 4000 it does not.
		boolean expired = (dirtyFlags & 0x200L) != 0L && System.currentTimeMillis() >= expiredTime;
		String offerText;
		String highlightedOfferText;
		String statusText;
		if ((dirtyFlags & 0x430L) != 0L)
		{
			if (offerDirty != 0L)
			{
				String formattedPrice;
				if (offerCurrency != null)
				{
					// formattedPrice stays null when the chat has no offer currency, and it is
					// passed as it stands into the format string.
					formattedPrice = offerCurrency.format(resources, offerPrice);
				}
				else
				{
					formattedPrice = null;
				}
				// Only the string for the current highlight state is built, and price later picks
				// between the two by highlighted.
				if ((dirtyFlags & 0x10L) != 0L)
				{
					offerText = priceText.getResources().getString(2132084530, formattedPrice);
				}
				else
				{
					offerText = null;
				}
				if ((dirtyFlags & 0x20L) != 0L)
				{
					highlightedOfferText = priceText.getResources().getString(2132083827, formattedPrice);
				}
				else
				{
					highlightedOfferText = null;
				}
			}
			else
			{
				highlightedOfferText = null;
				offerText = null;
			}
			// Status text needs both a non-zero key (bit 0x400) and resources; without resources
			// it stays null.
			if ((dirtyFlags & 0x400L) != 0L && resources != null)
			{
				statusText = resources.getString(statusKey);
			}
			else
			{
				statusText = null;
			}
		}
		else
		{
			statusText = null;
			highlightedOfferText = null;
			offerText = null;
		}
		boolean priceChanged = (dirtyFlags & 0xfL) != 0L;
		String price = priceChanged ? (highlighted ? highlightedOfferText : offerText) : null;
		long chatChanged = dirtyFlags & 0x9L;
		boolean soldVisible;
		boolean expiryVisible;
		if (chatChanged != 0L)
		{
			soldVisible = sold || soldOutside;
			expiryVisible = hasExpiry && expired;
		}
		else
		{
			soldVisible = false;
			expiryVisible = false;
		}
		// With a zero key, both status labels receive an empty string.
		long statusChanged = dirtyFlags & 0xdL;
		if (statusChanged != 0L)
		{
			if (noStatusText)
			{
				statusText = "";
			}
		}
		else
		{
			statusText = null;
		}
		if (chatChanged != 0L)
		{
			BindingAdapters.setViewVisibleAnim(divider, null, hasUnread, null, null);
			BindingAdapters.setViewInvisible(spacer, null, content);
			BindingAdapters.setViewVisibleAnim(acceptedLabel, null, accepted, null, null);
			BindingAdapters.setViewVisibleAnim(declinedLabel, null, declined, null, null);
			BindingAdapters.setViewVisibleAnim(unreservedLabel, null, unreserved, null, null);
			BindingAdapters.setViewVisibleAnim(cancelledLabel, null, offerCancelled, null, null);
			BindingAdapters.setViewVisibleAnim(priceText, null, offerCurrency, null, null);
			ImageView imageView = coverImage;
			Boolean bool = Boolean.TRUE;
			// On each chat rebind, the cover image loads coverImageUrl with a fixed drawable
			// resolved from the image view's context.
			BindingAdapters.setImageViewPicasso2(imageView, null, bool, null, null, null, bool, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), 2131231512), null, null, null, null, null, null, null, coverImageUrl, null);
			BindingAdapters.setViewVisibleAnim(reservedLabel, null, reserved, null, null);
			BindingAdapters.setViewVisibleAnim(expiryLabel, null, expiryVisible, null, null);
			BindingAdapters.setViewVisibleAnim(listingCancelledLabel, null, listingCancelled, null, null);
			// soldVisible is true for both SOLD and SOLD_OUTSIDE listings.
			BindingAdapters.setViewVisibleAnim(soldOutsideLabel, null, soldVisible, null, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(timestampText, timestamp);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(messageText, content);
			BindingAdapters.setViewVisibleAnim(messageText, null, content, null, null);
		}
		if (priceChanged)
		{
			androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, price);
		}
		// reservedLabel and soldOutsideLabel share one status text, while their visibility comes
		// from the chat-driven calls above.
		if (statusChanged != 0L)
		{
			androidx.databinding.adapters.TextViewBindingAdapter.setText(reservedLabel, statusText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(soldOutsideLabel, statusText);
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// 0x8 falls under every input mask in executeBindings(), so the next pass refreshes
			// every view group.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

}

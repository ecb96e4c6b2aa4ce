/*
 * Abstract binding base for a request layout: it declares public fields for the request, its
 * display strings, its result and status enums, a Context, Resources and a click listener. It also
 * declares an abstract setter for each of these fields, which a concrete subclass must implement.
 * The constructor forwards the view, the local field count and the binding component to
 * ViewDataBinding unchanged.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.enums.RequestResult;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Request;

public abstract class RequestBindingBase extends androidx.databinding.ViewDataBinding {

  /**
   * Display values such as amount, price, fee and date are held as Strings, so they must arrive
   * already formatted; nothing here parses them.
   */
  public String title;
  public String subtitle;
  public String currency;
  public String amount;
  public String description;
  public String note;
  public String price;
  public String fee;
  public String date;
  public RequestResult result;
  public RequestStatus status;
  public String sid;
  public Resources resources;
  public String extra;
  public Request request;
  public Context context;
  public View.OnClickListener clickListener;

  public abstract void setSubtitle(String subtitle);

  public abstract void setDate(String date);

  public abstract void setContext(Context context);

  public abstract void setAmount(String amount);

  public abstract void setCurrency(String currency);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setTitle(String title);

  public abstract void setDescription(String description);

  public abstract void setResources(Resources resources);

  public abstract void setRequest(Request request);

  public abstract void setPrice(String price);

  public abstract void setFee(String fee);

  public abstract void setNote(String note);

  public abstract void setExtra(String extra);

  public abstract void setResult(RequestResult result);

  public abstract void setSid(String sid);

  public abstract void setStatus(RequestStatus status);

  public RequestBindingBase(View view, int localFieldCount, Object bindingComponent) {
    super(view, localFieldCount, bindingComponent);
  }
}

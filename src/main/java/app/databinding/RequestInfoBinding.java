/*
 * The subclass implements the abstract setters for seventeen of the fields. The brand and model
 * setters near the end take the includers' names and forward to those abstract setters, so each
 * value lands in a field with an unrelated name. The last four setters only assign their field and
 * call nothing in the subclass. A value set through a forwarding setter is therefore read back
 * from the field it was forwarded to, not from a field under its own name.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.enums.RequestResult;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Request;

/**
 * Base for the layout_request_info binding (RequestDetailBinding2): the request's display
 * variables, each set through its abstract setter.
 */
public abstract class RequestInfoBinding extends ViewDataBinding {

    /**
     * Holds the brand title, set through setBrandTitle.
     */
    public String category;
    /**
     * Holds the brand icon URL, set through setBrandIconUrl.
     */
    public String description;
    public Context context;
    public String title;
    public String label;
    public View.OnClickListener onClick;
    /**
     * Holds the model title, set through setModelTitle.
     */
    public String keyword;
    /**
     * Holds the model icon URL, set through setModelIconUrl.
     */
    public String subtitle;
    public Resources resources;
    public Request request;
    public String price;
    public String message;
    /**
     * Holds the brand name, set through setBrandName.
     */
    public String name;
    /**
     * Holds the model name, set through setModelName.
     */
    public String note;
    public RequestResult result;
    public String sid;
    public RequestStatus status;
    public String serviceLevelTitle;
    public String headerText;
    public String footerText;
    public String dateText;

    public RequestInfoBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setCategory(String category);

    public abstract void setDescription(String description);

    public abstract void setContext(Context context);

    public abstract void setTitle(String title);

    public abstract void setLabel(String label);

    public abstract void setOnClick(View.OnClickListener onClick);

    public abstract void setKeyword(String keyword);

    public abstract void setSubtitle(String subtitle);

    public abstract void setResources(Resources resources);

    public abstract void setRequest(Request request);

    public abstract void setPrice(String price);

    public abstract void setMessage(String message);

    public abstract void setName(String name);

    public abstract void setNote(String note);

    public abstract void setResult(RequestResult result);

    public abstract void setSid(String sid);

    public abstract void setStatus(RequestStatus status);

    // The includers' names for the variables the binding shows: brand and model each have a
    // title (the image's description), an icon url and a name text.
    public void setBrandTitle(String brandTitle) {
        // A brand title goes to setCategory, so the subclass treats it exactly like a category.
        setCategory(brandTitle);
    }

    public void setBrandIconUrl(String brandIconUrl) {
        setDescription(brandIconUrl);
    }

    public void setModelTitle(String modelTitle) {
        setKeyword(modelTitle);
    }

    public void setModelIconUrl(String modelIconUrl) {
        // The model icon URL ends up in subtitle, not in a field of its own.
        setSubtitle(modelIconUrl);
    }

    public void setBrandName(String brandName) {
        setName(brandName);
    }

    public void setModelName(String modelName) {
        setNote(modelName);
    }

    public void setServiceLevelTitle(String serviceLevelTitle) {
        // Unlike the forwarding setters above, this setter and the three after it assign the field
        // here and notify nothing.
        this.serviceLevelTitle = serviceLevelTitle;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }
}

/*
 * Holds a set of share messages, one per channel such as twitter, sms or email, mapped by XStream
 * from a share_messages element. The group also carries a url, image, delimiter, subject and page
 * header texts. The message items come from repeated share_message child elements and the other
 * fields from attributes. getShareMessageByType picks one item by its type string. The class
 * writes itself to a Parcel field by field, and CREATOR reads the same sequence back.
 */
package com.miderio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.net.URL;
import java.util.ArrayList;

@XStreamAlias("share_messages")
public class ShareMessageGroup implements Parcelable {

    /**
     * Type strings that getShareMessageByType matches against each item's type.
     */
    public static final String MSG_TYPE_TWITTER = "twitter";
    public static final String MSG_TYPE_FACEBOOK = "facebook";
    public static final String MSG_TYPE_SMS = "sms";
    public static final String MSG_TYPE_EMAIL_PLAIN = "email_plain";
    public static final String MSG_TYPE_EMAIL_HTML = "email_html";

    /**
     * Implicit collection: share_message elements sit directly under share_messages, with no
     * wrapping list element.
     */
    @XStreamImplicit(itemFieldName="share_message")
    private ArrayList<ShareMessageItem> shareMessages;

    @XStreamAlias("url")
    @XStreamAsAttribute
    private URL url;

    @XStreamAlias("image")
    @XStreamAsAttribute
    private String image;

    @XStreamAlias("delimiter")
    @XStreamAsAttribute
    private String delimiter;

    @XStreamAlias("subject")
    @XStreamAsAttribute
    private String subject;
    
    @XStreamAlias("page_header_title")
    @XStreamAsAttribute
    private String pageHeaderTitle;
    
    @XStreamAlias("page_header_subtitle")
    @XStreamAsAttribute    
    private String pageHeaderSubtitle;

    /**
     * Starts with an empty list, so getShareMessageByType and writeToParcel have a list to walk,
     * and CREATOR has one to append to through getMessages.
     */
    public ShareMessageGroup() {
        shareMessages = new ArrayList<ShareMessageItem>(); 
    }

    public ArrayList<ShareMessageItem> getMessages() {
        return shareMessages;
    }

    public void setMessages(ArrayList<ShareMessageItem> shareMessages) {
        this.shareMessages = shareMessages;
    }

    public URL getUrl() {
        return url;
    }

    public void setUrl(URL url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Scans in list order and returns the first item whose type equals the given string exactly,
     * case included. Returns null when nothing matches or the list is empty.
     */
    public ShareMessageItem getShareMessageByType(String type) {
        for(ShareMessageItem msgItem: shareMessages)
            if (msgItem.getType().compareTo(type) == 0)
                return msgItem;
        return null;
    }

    /**
     * @return the pageHeaderTitle
     */
    public String getPageHeaderTitle() {
        return pageHeaderTitle;
    }

    /**
     * @param pageHeaderTitle the pageHeaderTitle to set
     */
    public void setPageHeaderTitle(String pageHeaderTitle) {
        this.pageHeaderTitle = pageHeaderTitle;
    }
    
    /**
     * @return the pageHeaderSubtitle
     */
    public String getPageHeaderSubtitle() {
        return pageHeaderSubtitle;
    }

    /**
     * @param pageHeaderSubtitle the pageHeaderSubtitle to set
     */
    public void setPageHeaderSubtitle(String pageHeaderSubtitle) {
        this.pageHeaderSubtitle = pageHeaderSubtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // URL is not Parcelable, so it travels as its string form, or as null when unset.
        out.writeString(url == null ? null : url.toExternalForm());
        out.writeString(image);
        out.writeString(delimiter);
        out.writeString(subject);
        out.writeString(pageHeaderTitle);
        out.writeString(pageHeaderSubtitle);
        
        // Items are written as a count followed by five strings each: type, verb, noun, message,
        // body. An empty list writes just 0.
        out.writeInt(shareMessages.size());
        for (ShareMessageItem item : shareMessages) {
        	out.writeString(item.getType());
            out.writeString(item.getVerb());
            out.writeString(item.getNoun());
            out.writeString(item.getMessage());
            out.writeString(item.getBody());
        }
    }
    
    public static final Parcelable.Creator<ShareMessageGroup> CREATOR = new Creator<ShareMessageGroup>() {
        @Override
        public ShareMessageGroup[] newArray(int size) {
            return new ShareMessageGroup[size];
        }
       
        @Override
        public ShareMessageGroup createFromParcel(Parcel in) {
            ShareMessageGroup group = new ShareMessageGroup();
            try {
                // The string is read before the URL is built, so the parcel position advances even
                // when building the URL throws. In that case the exception is dropped and url
                // stays null.
                group.setUrl(new URL(in.readString()));
            } catch (Exception e) {}
            group.setImage(in.readString());
            group.setDelimiter(in.readString());
            group.setSubject(in.readString());
            group.setPageHeaderTitle(in.readString());
            group.setPageHeaderSubtitle(in.readString());
            
            // Rebuilds exactly sz items, reading the five strings in the order writeToParcel wrote
            // them, and appends each to the list the constructor created.
            int sz = in.readInt();
            for (int i = 0; i < sz; i++) {
                ShareMessageItem item = new ShareMessageItem();
                item.setType(in.readString());
                item.setVerb(in.readString());
                item.setNoun(in.readString());
                item.setMessage(in.readString());
                item.setBody(in.readString());
                
                group.getMessages().add(item);
            }
            return group;
        }
    };
}

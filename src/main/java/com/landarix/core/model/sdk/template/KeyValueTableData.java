/*
 * Holds the data for a key-value table: optional title, subtitle and footer, a singleColumn flag
 * and a list of KeyValueTableItem rows, mapped from JSON keys such as "Title" and "TableItems".
 * The action getters used in sanityCheck are not declared here; sanityCheck rejects a table when
 * both the table itself and any of its rows carry an action.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.util.List;

@SanityCheck
public class KeyValueTableData extends ActionableTemplateData implements Actionable, SanityCheckable
{
    @JsonProperty("Title")
    String title;
    
    @JsonProperty("Subtitle")
    String subtitle;
    
    @JsonProperty("Footer")
    String footer;
    
    @JsonProperty("SingleColumn")
    Boolean singleColumn;

	@JsonProperty("TableItems")
    List<KeyValueTableItem> tableItems;

    public String getTitle() 
    {
        return title;
    }

    public void setTitle(String title) 
    {
        this.title = title;
    }

    public String getSubtitle() 
    {
        return subtitle;
    }

    public void setSubtitle(String subtitle) 
    {
        this.subtitle = subtitle;
    }

    public String getFooter() 
    {
        return footer;
    }

    public void setFooter(String footer) 
    {
        this.footer = footer;
    }

	public Boolean getSingleColumn() {
		return singleColumn;
	}

	public void setSingleColumn(Boolean singleColumn) {
		this.singleColumn = singleColumn;
	}

	public List<KeyValueTableItem> getTableItems() 
    {
        return tableItems;
    }

    public void setTableItems(List<KeyValueTableItem> tableItems) 
    {
        this.tableItems = tableItems;
    }
    
    @Override
    public void sanityCheck() throws SanityException
    {
        // The table counts as actionable when it has an Android intent or an actionUris list, even
        // an empty one, since only null is tested.
        boolean cardAction = getActionAndroidIntent() != null || getActionUris() != null;
        // Throws on the first row that also has an action, so a single actionable row is enough to
        // reject an actionable table.
        for (KeyValueTableItem tableItem : tableItems)
        {
            boolean itemAction = tableItem.getActionAndroidIntent() != null || tableItem.getActionUris() != null;
            if (itemAction && cardAction)
            {
                throw new SanityException("You are not allowed to have a card action and an item action at the same time");
            }
        }
    }
    
}

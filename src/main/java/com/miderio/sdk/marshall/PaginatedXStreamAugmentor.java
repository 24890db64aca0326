/*
 * Marks six paging fields of a chosen class as XML attributes and gives each its underscore wire
 * name, so one augmentor serves every paged group type. The class is fixed at construction, and
 * augment only registers mappings on the XStream passed in.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.thoughtworks.xstream.XStream;

public class PaginatedXStreamAugmentor implements XStreamAugmentor {

    /**
     * Class whose fields receive the paging attribute mappings; it is set once and never
     * reassigned.
     */
    private final Class<?> baseClass;

    public PaginatedXStreamAugmentor(Class<?> baseClass) {
        super();
        this.baseClass = baseClass;
    }

    @Override
    public void augment(XStream xstream) {
        // Each pair first makes a field an attribute and then renames it; for example,
        // total_records="40" fills totalRecords.
        xstream.useAttributeFor(baseClass, "totalRecords");
        xstream.aliasAttribute(baseClass, "totalRecords", "total_records");

        xstream.useAttributeFor(baseClass, "totalPages");
        xstream.aliasAttribute(baseClass, "totalPages", "total_pages");
        
        xstream.useAttributeFor(baseClass, "currentPage");
        xstream.aliasAttribute(baseClass, "currentPage", "current_page");
        
        xstream.useAttributeFor(baseClass, "recordsStart");
        xstream.aliasAttribute(baseClass, "recordsStart", "records_start");
        
        xstream.useAttributeFor(baseClass, "recordsEnd");
        xstream.aliasAttribute(baseClass, "recordsEnd", "records_end");
        
        xstream.useAttributeFor(baseClass, "recordsPerPage");
        xstream.aliasAttribute(baseClass, "recordsPerPage", "records_per_page");
    }
}

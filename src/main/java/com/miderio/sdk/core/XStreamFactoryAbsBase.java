/*
 * Builds XStream instances set up for reading API XML. Each build applies the optional reflection
 * provider, a mapper that skips members declared on Object, lenient converters for booleans, URLs,
 * URIs and partial dates, and a type whitelist. newXStream uses XStream's default driver, while
 * newXStreamAlt uses a UTF-8 DomDriver with NoNameCoder. The static flag is shared by all
 * instances and is read at each build, so it must be set before streams are created.
 */
package com.miderio.sdk.core;

import com.miderio.sdk.model.DateParts;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;
import com.thoughtworks.xstream.converters.basic.BooleanConverter;
import com.thoughtworks.xstream.converters.basic.URIConverter;
import com.thoughtworks.xstream.converters.basic.URLConverter;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.mapper.MapperWrapper;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.net.URI;
import java.net.URL;
import java.util.Collection;
import java.util.Map;

public abstract class XStreamFactoryAbsBase implements XStreamFactory {

	/**
	 * Static and unsynchronized, so a change affects every later build in the process.
	 * PureJavaReflectionProvider creates objects using only standard Java reflection.
	 */
	protected static boolean userPureJavaReflectionProvider = true;

	/**
	 * Enable or disable usage of a PureJavaReflectionProvider. Defaults to <code>true</code>
	 */
	public static void setUserPureJavaReflectionProvider(boolean useProvider) {
		userPureJavaReflectionProvider = useProvider;
	}

	@Override
	public XStream newXStream() {
		XStream xStream;

        // The two branches differ only in the reflection provider; the mapper override is the same
        // in each.
        if (userPureJavaReflectionProvider) {
            xStream = new XStream(new PureJavaReflectionProvider()) {
                @Override
                protected MapperWrapper wrapMapper(MapperWrapper mapperWrapper) {
                    return new MapperWrapper(mapperWrapper) {
                        @SuppressWarnings("rawtypes")
                        @Override
                        public boolean shouldSerializeMember(Class definedIn, String fieldName) {
                            // Members declared directly on Object are never serialized; any other
                            // member follows the default mapper rule.
                            return definedIn == Object.class ? false : super.shouldSerializeMember(definedIn, fieldName);
                        }
                    };
                }
            };
        } else {
            xStream = new XStream() {
                @Override
                protected MapperWrapper wrapMapper(MapperWrapper mapperWrapper) {
                    return new MapperWrapper(mapperWrapper) {
                        @SuppressWarnings("rawtypes")
                        @Override
                        public boolean shouldSerializeMember(Class definedIn, String fieldName) {
                            return definedIn == Object.class ? false : super.shouldSerializeMember(definedIn, fieldName);
                        }
                    };
                }
            };
        }

        // Registered after XStream's defaults at the same priority, so these take precedence for
        // booleans, URLs and URIs.
        xStream.registerConverter(new BetterBooleanConverter());
        xStream.registerConverter(new BetterURLConverter());
        xStream.registerConverter(new BetterURIConverter());
        xStream.registerConverter(new DatePartsConverter());
        restrictTypes(xStream);

		return xStream;
	}

	private static void restrictTypes(XStream xStream) {
		// Adding NONE clears earlier permissions and denies every type; the lines that follow add
		// back only what may be deserialized.
		xStream.addPermission(NoTypePermission.NONE);
		xStream.addPermission(NullPermission.NULL);
		xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xStream.addPermission(ArrayTypePermission.ARRAYS);
		xStream.allowTypes(new Class[] { String.class, URL.class, URI.class });
		xStream.allowTypeHierarchy(Collection.class);
		xStream.allowTypeHierarchy(Map.class);
		// The double wildcard matches the SDK package and all of its subpackages, so the response
		// and model classes can be instantiated.
		xStream.allowTypesByWildcard(new String[] { "com.miderio.sdk.**" });
	}

	/**
	 * Same setup as newXStream, but parsing goes through a DomDriver fixed to UTF-8 with
	 * NoNameCoder, so element names are not decoded.
	 */
	public XStream newXStreamAlt() {
		XStream xStream;

		if (userPureJavaReflectionProvider) {
			xStream = new XStream(new PureJavaReflectionProvider(), new DomDriver("UTF-8", new NoNameCoder())) {
				@Override
				protected MapperWrapper wrapMapper(MapperWrapper mapperWrapper) {
					return new MapperWrapper(mapperWrapper) {
						@SuppressWarnings("rawtypes")
						@Override
						public boolean shouldSerializeMember(Class definedIn, String fieldName) {
							return definedIn == Object.class ? false : super.shouldSerializeMember(definedIn, fieldName);
						}
					};
				}
			};
		} else {
			xStream = new XStream(new DomDriver("UTF-8", new NoNameCoder())) {
				@Override
				protected MapperWrapper wrapMapper(MapperWrapper mapperWrapper) {
					return new MapperWrapper(mapperWrapper) {
						@SuppressWarnings("rawtypes")
						@Override
						public boolean shouldSerializeMember(Class definedIn, String fieldName) {
							return definedIn == Object.class ? false : super.shouldSerializeMember(definedIn, fieldName);
						}
					};
				}
			};
		}

        xStream.registerConverter(new BetterBooleanConverter());
        xStream.registerConverter(new BetterURLConverter());
        xStream.registerConverter(new BetterURIConverter());
        xStream.registerConverter(new DatePartsConverter());
        restrictTypes(xStream);

		return xStream;
	}

	private class BetterBooleanConverter extends BooleanConverter {
		@Override
		public Object fromString(String str) {
			// Treats "1" as true; any other text goes to BooleanConverter, so "true" still works
			// and other values follow its rules.
			if ("1".equals(str)) {
				return Boolean.TRUE;
			}
			return super.fromString(str);
		}
	}

	private class BetterURLConverter extends URLConverter {
		public Object fromString(String str) {
			if (str != null) {
				// An empty element becomes a null field instead of being passed to the parent's
				// URL parsing; null itself still goes to the parent.
				if (str.length() == 0) {
					return null;
				}
			}

			return super.fromString(str);
		}
	}

	private class BetterURIConverter extends URIConverter {
		public Object fromString(String str) {
			if (str != null) {
				// As with URLs, an empty string maps to null before URI parsing.
				if (str.length() == 0) {
					return null;
				}
			}

			return super.fromString(str);
		}
	}

    private class DatePartsConverter extends AbstractSingleValueConverter {
        public boolean canConvert(Class type) {
            // Matches the exact class only, so subclasses of DateParts are not handled by this
            // converter.
            return DateParts.class  == type;
        }

        public Object fromString(String str) {

            Integer year = null;
            Integer month = null;
            Integer date = null;

            // Reads fixed positions of a yyyy-MM-dd style string: characters 0-3 are the year, 5-6
            // the month and 8-9 the day, and the separators are never checked. A part that is too
            // short or not numeric stays null, so "2014-07" gives year 2014, month 7 and date
            // null.
            if (str.length() >= 4) {
                try {
                    year = Integer.parseInt(str.substring(0, 4));
                } catch (NumberFormatException e) {

                }
            }

            if (str.length() >= 7) {
                try {
                    month = Integer.parseInt(str.substring(5, 7));
                } catch (NumberFormatException e) {

                }
            }

            if (str.length() >= 10) {
                try {
                    date = Integer.parseInt(str.substring(8, 10));
                } catch (NumberFormatException e) {

                }
            }

            // Returns null when no part could be read, for example for "abc" or an empty string.
            if (year == null && month==null && date==null) {
                return null;
            }

            DateParts dateParts = new DateParts();
            dateParts.setYear(year);
            dateParts.setMonth(month);
            dateParts.setDate(date);

            return dateParts;
        }

        /**
         * Reverses fromString: the year is padded to four digits, the month and day to two, each
         * after a hyphen. A missing part is skipped, so year null with month 7 gives "-07", and a
         * null object gives "".
         */
        public String toString(Object obj) {
            DateParts parts = (DateParts) obj;
            StringBuilder sb = new StringBuilder();

            if (parts != null) {
                if (parts.getYear() != null) {
                    sb.append(String.format("%04d", parts.getYear()));
                }

                if (parts.getMonth()!=null) {
                    sb.append('-');
                    sb.append(String.format("%02d", parts.getMonth()));
                }

                if (parts.getDate()!=null) {
                    sb.append('-');
                    sb.append(String.format("%02d", parts.getDate()));
                }
            }

            return sb.toString();
        }
    }
}

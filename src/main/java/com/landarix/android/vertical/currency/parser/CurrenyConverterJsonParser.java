package com.landarix.android.vertical.currency.parser;

import com.landarix.android.vertical.common.sanity.SanityChecker;
import com.landarix.android.vertical.common.sanity.SanityException;
import com.landarix.android.vertical.currency.model.CurrencyConverter;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;

/**
 * Stateless parser, so the single shared INSTANCE can be reused for every conversion.
 */
public class CurrenyConverterJsonParser implements JsonObjectParser<CurrencyConverter> {

    public static final CurrenyConverterJsonParser INSTANCE = new CurrenyConverterJsonParser();

    /**
     * Converts the json data into the model, {@link CurrencyConverter}
     *
     * After conversion, the sanity checker will run through the model to verify that all the necessary fields are there
     * and valid. If not, throw a parse exception.
     * @param json
     * @return {@link CurrencyConverter}
     * @throws ParseException
     */
    @Override
    public CurrencyConverter parse(JSONObject json) throws ParseException {
        try {
            CurrencyConverter model = JsonParserUtil.getObjectMapper().convertValue(json, CurrencyConverter.class);
            SanityChecker.check(model);
            return model;
        } catch (SanityException | IllegalArgumentException e) {
            throw new ParseException(e);
        }

    }
}

/*
 * Base for value objects that wrap one non-null value. The value is optionally checked against a
 * regular expression and printed through a format string. Compiled patterns are cached in one
 * static concurrent map keyed by regex text and shared by all subclasses, so each distinct regex
 * is compiled once. Equality and hash code depend only on the wrapped value.
 */
package nl.telmebex.koers.dossier;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public abstract class SimpleValueObject<T> extends AbstractValueObject {
    private final T value;
    private final String format;
    private static final ConcurrentMap<String, Pattern> regexes = new ConcurrentHashMap<>();

    /**
     * Leaves value null, so hashCode, equals and toString on such an instance throw
     * NullPointerException.
     */
    protected SimpleValueObject() {
        this.value = null;
        this.format = null;
    }

    public SimpleValueObject(T value) {
        this(value, null, null);
    }

    public SimpleValueObject(T value, String regex, String format) {
        if (value == null) {
            throw new IllegalArgumentException("Waarde mag niet ontbreken");
        }
        if (regex != null) {
            Pattern pattern = regexes.computeIfAbsent(regex, Pattern::compile);
            // matches() requires the whole String.valueOf form to match. For example, regex \d{4}
            // accepts 1234 but rejects 12345.
            if (!pattern.matcher(String.valueOf(value)).matches()) {
                throw new IllegalArgumentException("Waarde moet voldoen aan het patroon " + regex);
            }
        }
        this.value = value;
        this.format = format;
    }
    public SimpleValueObject(T value, String regex) {
        this(value, regex, null);
    }

    public T value() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Subclass type is not compared, so two different subclasses wrapping equal values are
        // equal.
        if (!(o instanceof SimpleValueObject)) return false;
        SimpleValueObject<?> that = (SimpleValueObject) o;
        return value.equals(that.value);
    }

    @Override
    public String toString() {
        if (format == null) {
            return value.toString();
        }
        // Example: format %05d with value 42 prints 00042.
        return String.format(format, value);
    }
}

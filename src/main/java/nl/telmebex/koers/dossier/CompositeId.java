/*
 * Models identifiers of the form NL.IMKAD.<word>.<digits>[.<digits>], parsing them by hand and
 * converting them to and from strings for JAXB. A string goes through Parser, which yields the
 * namespace, local id and optional version. The Namespace enum maps the namespace to a concrete
 * subclass, and valueOf reflectively calls that subclass's String constructor, which parses the
 * string again through the protected constructors. Each instance keeps only the local id and
 * version; the namespace text comes from the subclass's getNamespace. Equality, hashing and
 * ordering all use namespace, local id and version together.
 */
package nl.telmebex.koers.dossier;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.CompareToBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Abstracte basisklasse voor id's van het patroon
 * <code>&lt;namespace><code>.<code>&lt;lokaalId><code>[.<code>&lt;versie>]</code>
 */
@XmlJavaTypeAdapter(CompositeId.Adapter.class)
public abstract class CompositeId extends AbstractValueObject implements Comparable<CompositeId> {

  /**
   * In this class it is only quoted in Parser's error message; Parser checks the same shape
   * character by character.
   */
  static final String PATTERN = "(?<namespace>NL\\.IMKAD\\.\\p{Alpha}+)\\.(?<lokaalId>\\d{1,15})(\\.(?<versie>\\d+))?";
  /**
   * Stored as a primitive; getLokaalId wraps it in a fresh LokaalId on every call.
   */
  private final long lokaalId;
  /**
   * Null when the id carries no version.
   */
  private final Versie versie;

  /**
   * Takes Parser's result array of namespace, LokaalId and Versie; index 0 is ignored because the
   * subclass supplies its namespace through getNamespace.
   */
  private CompositeId(final Object[] fields) {
    this(
            (LokaalId) fields[1],
            (Versie) fields[2]
    );
  }

  /**
   * Accepts either a full id or only the part after the namespace; parseId adds the prefix to a
   * bare local id.
   */
  protected CompositeId(final String namespace, String id) {
    this(parseId(id, namespace));
  }

  protected CompositeId(long lokaalId) {
    this(lokaalId, 0);
  }

  /**
   * A version of zero or below means no version, so a call with (5, 0) stores a null versie and
   * the id prints without a version part.
   */
  protected CompositeId(long lokaalId, int versie) {
    this(new LokaalId(lokaalId), (versie > 0 ? new Versie(versie) : null));
  }

  private CompositeId(LokaalId lokaalId, Versie versie) {
    this.lokaalId = lokaalId.value();
    this.versie = versie;
  }

  /**
   * The namespace decides the class: for NL.IMKAD.TIAStuk.42, Namespace.of gives TIASTUK_ID, whose
   * type is TIAStukId, and that class's public String constructor is invoked with the whole id,
   * which parses it a second time. Every subclass reached this way needs such a constructor.
   */
  public static <R extends CompositeId> R valueOf(String id) {
    try {
      Namespace namespace = (Namespace) parseId(id)[0];
      Class<? extends CompositeId> type = namespace.getType();
      @SuppressWarnings("unchecked")
      R instance = (R) type.getConstructor(String.class).newInstance(id);
      return instance;
    } catch (NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
      // Parse failures are IllegalArgumentExceptions and are in the catch list, so a malformed id
      // surfaces wrapped in a RuntimeException, as do a missing constructor and exceptions thrown
      // inside it.
      throw new RuntimeException(ex);
    }
  }

  private static Object[] parseId(String id) throws IllegalArgumentException {
    return parseId(id, null);
  }

  /**
   * When a namespace is given and the id does not start with it, the id is first tried as a
   * suffix: namespace NL.IMKAD.TIAStuk and id 123 are parsed as NL.IMKAD.TIAStuk.123. If that
   * fails, the parse error is replaced by one naming the missing namespace.
   */
  private static Object[] parseId(String id, String namespace) throws IllegalArgumentException {

    if (namespace != null && !id.startsWith(namespace)) {
      try {
        return parseId(namespace + "." + id);
      } catch (IllegalArgumentException e) {
        if (!id.startsWith(namespace)) {
          throw new IllegalArgumentException(String.format("Id %s begint niet met namespace %s", id, namespace));
        }
      }
    }

    // Reached when no namespace is given or the id already starts with it; the id is then parsed
    // as a full id.
    return new Parser(id).parse();
  }

  /**
   * CompareToBuilder orders by namespace text, then local id, then version, and puts a null
   * version before any version, so NL.IMKAD.TIAStuk.123 sorts before NL.IMKAD.TIAStuk.123.1.
   */
  @Override
  public int compareTo(CompositeId that) {
    return new CompareToBuilder()
            .append(this.getNamespace(), that.getNamespace())
            .append(this.getLokaalId(), that.getLokaalId())
            .append(this.getVersie(), that.getVersie())
            .toComparison();
  }

  /**
   * De namespace waaronder de lokaal id wordt geplaats, gedeeltes gescheiden
   * door <code>.</code>
   *
   * @return de namespace; nooit <code>null</code>
   */
  public abstract String getNamespace();

  /**
   * De lokaal id.
   * <p>
   * Merk op dat lokaal-id nooit een natuurlijke id mag zijn, d.i. zij is
   * uitsluitend voor identificatie.
   *
   * @return de lokaal id; nooit <code>null</code>
   */
  public LokaalId getLokaalId() {
    return new LokaalId(lokaalId);
  }

  /**
   * De versie, indien voorgeschreven.
   *
   * @return de versie of <code>null</code>
   */
  public Versie getVersie() {
    return versie;
  }

  @Override
  public int hashCode() {
    // Uses the same three parts as equals; LokaalId and Versie hash by their wrapped value, so
    // equal ids give equal hashes.
    return new HashCodeBuilder().append(getNamespace()).append(getLokaalId()).append(getVersie()).toHashCode();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null || !(o instanceof CompositeId)) {
      return false;
    }

    CompositeId that = (CompositeId) o;

    // An id without versie equals only another id without versie.
    if (this.getVersie() != null) {
      if (that.getVersie() == null) return false;
      if (this.getVersie().value().longValue() != that.getVersie().value().longValue()) return false;
    } else if (that.getVersie() != null) {
      return false;
    }

    // Local ids are compared as primitive longs taken from the wrapped values.
    return this.getNamespace().equals(that.getNamespace()) &&
            this.getLokaalId().value().longValue() == that.getLokaalId().value().longValue();
  }

  @Override
  public String toString() {
    return getId();
  }

  public String getId() {
    // Builds the canonical text: namespace NL.IMKAD.TIAStuk and lokaalId 123 without a version
    // give NL.IMKAD.TIAStuk.123; a version adds a dot and the version's string form.
    return getNamespace() + '.' + lokaalId + (versie != null ? '.' + versie.toString() : "");
  }

  // see subclass TIAStukId for an example.
  enum Namespace {
    /**
     * Each constant names its subclass; the namespace text is derived from that class name, not
     * stored.
     */
    TIASTUK_ID(TIAStukId.class);

    private final Class<? extends CompositeId> type;

    private Namespace(Class<? extends CompositeId> type) {
      this.type = type;
    }

    /**
     * Matches against toString, so the input must be the full prefixed namespace such as
     * NL.IMKAD.TIAStuk; anything else, including an empty word, throws IllegalArgumentException.
     */
    static Namespace of(final String string) {
      for (Namespace value : Namespace.values()) {
        if (value.toString().equals(string)) {
          return value;
        }
      }
      throw new IllegalArgumentException("Namespace moet voorkomen in " + Arrays.toString(Namespace.values()));
    }

    @Override
    public String toString() {
      // Drops the last two characters of the simple class name: TIAStukId becomes TIAStuk, giving
      // NL.IMKAD.TIAStuk. Subclass names therefore need a two-letter suffix such as Id.
      String name = type.getSimpleName();
      return "NL.IMKAD." + name.substring(0, name.length() - 2);
    }

    Class<? extends CompositeId> getType() {
      return type;
    }
  }

  /**
   * Wraps the local id as a Long; equality, hash and order follow that value. The String
   * constructor throws NumberFormatException on empty or non-numeric text, which is how Parser
   * rejects an id with no digits after the namespace.
   */
  @XmlTransient
  public static final class LokaalId extends SimpleValueObject<Long> implements Comparable<LokaalId> {

    public LokaalId(final String id) {
      this(Long.valueOf(id));
    }

    public LokaalId(long id) {
      super(id);
    }

    @Override
    public int hashCode() {
      return value().hashCode();
    }

    @Override
    public boolean equals(Object o) {
      if (this == o)
        return true;
      if (o == null || !(o instanceof LokaalId))
        return false;

      return this.value().equals(((LokaalId) o).value());
    }

    @Override
    public int compareTo(LokaalId o) {
      return this.value().compareTo(o.value());
    }
  }

  /**
   * Version wrapper over an Integer; equality, hash and order follow the value, and the String
   * constructor throws NumberFormatException for empty text or digits beyond the int range.
   */
  @XmlTransient
  public static final class Versie extends SimpleValueObject<Integer> implements Comparable<Versie> {

    public Versie(final String versie) {
      this(Integer.valueOf(versie));
    }

    public Versie(int versie) {
      super(versie);
    }

    @Override
    public int compareTo(Versie o) {
      return this.value().compareTo(o.value());
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || !(o instanceof Versie)) return false;

      return this.value().equals(((Versie) o).value());
    }

    @Override
    public int hashCode() {
      return value().hashCode();
    }
  }

  /**
   * JAXB conversion between CompositeId and its string form, so ids appear in XML as text such as
   * NL.IMKAD.TIAStuk.123.
   */
  @XmlTransient
  public static class Adapter extends XmlAdapter<String, CompositeId> {
    @Override
    public CompositeId unmarshal(String v) throws Exception {
      return parse(v);
    }

    /**
     * Delegates to valueOf, so unmarshalling picks the subclass from the namespace in the text.
     */
    static public CompositeId parse(final String value) {
      return CompositeId.valueOf(value);
    }

    @Override
    public String marshal(CompositeId v) throws Exception {
      return print(v);
    }

    static public String print(final CompositeId value) {
      // A null id passes through as null, so an absent id stays absent in XML.
      return value != null ? value.toString() : null;
    }
  }

  /**
   * Single-use cursor over one id string: each step consumes characters from index onward, so
   * parse can run only once per instance.
   */
  @XmlTransient
  private static class Parser {

    static final String PREFIX = "NL.IMKAD.";
    private final String expression;
    /**
     * Position of the next unread character; every reading helper advances it.
     */
    private int index = 0;

    private Parser(String expression) {
      this.expression = expression;
    }

    Object[] parse() {
      expect(PREFIX);
      // The word is read up to the first non-letter and then prefixed again so Namespace.of can
      // match the full namespace text.
      Namespace namespace = Namespace.of(PREFIX + getWord());
      expect(".");
      // At most 15 digits are taken; a 16th digit stays unread and then fails the dot check that
      // follows.
      String lokaalId = getNumeric(15);
      String versie = null;
      if (index < expression.length()) {
        expect(".");
        // The version reads all its digits; a character left after them fails below.
        versie = getNumeric(Integer.MAX_VALUE);
      }
      if (index < expression.length()) {
        fail();
      }
      // The fixed order namespace, LokaalId, Versie is what the private constructor indexes into;
      // Versie is null when there is no version part.
      return new Object[]{
              namespace,
              new LokaalId(lokaalId),
              versie != null ? new Versie(versie) : null
      };
    }

    private void expect(String chars) {
      for (int i = 0; i < chars.length(); i++) {
        // Running out of input counts as a mismatch; index advances even on a mismatch, but fail
        // throws at once.
        if (index >= expression.length() || chars.charAt(i) != expression.charAt(index++)) {
          fail();
        }
      }
    }

    /**
     * Can return an empty string when no letter follows the prefix; Namespace.of then rejects it.
     */
    private String getWord() {
      StringBuilder builder = new StringBuilder();
      char c;
      while (index < expression.length() && Character.isAlphabetic(c = expression.charAt(index))) {
        builder.append(c);
        index++;
      }
      return builder.toString();
    }

    /**
     * Stops at maxLength digits, at the first non-digit or at the end, and can return an empty
     * string.
     */
    private String getNumeric(int maxLength) {
      StringBuilder builder = new StringBuilder();
      int count = 0;
      char c;
      while (count < maxLength && index < expression.length() && Character.isDigit(c = expression.charAt(index))) {
        builder.append(c);
        count++;
        index++;
      }
      return builder.toString();
    }

    /**
     * Always throws, reporting the expected pattern rather than the position reached.
     */
    private Object[] fail() {
      throw new IllegalArgumentException("Id moet voldoen aan het patroon " + PATTERN);
    }
  }
}

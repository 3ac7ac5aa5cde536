/*
 * Plain ORMLite entity for one stored link, where each annotated field becomes a column. ORMLite
 * uses field names as column names by default, and the string constants repeat those names, so
 * they can name columns in queries. Values are read and written only through the getters and
 * setters. The adapter and the repository pass these objects straight to the view and to the DAO.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase.model;

import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

public class Link {

    /**
     * Each constant must stay equal to its field's name; renaming a field without its constant
     * makes a query built from the constant name a different column.
     */
    public final static String ID_LINK = "id_link";
    public final static String NO = "no";
    public final static String LINK = "link";
    public final static String NAME = "name";
    public final static String LINK_LABEL = "link_label";
    public final static String LINK_SHORTENER = "link_shortener";
    public final static String LABEL = "label";
    public final static String VALUE = "value";
    public final static String ID_USER_CREATION = "id_user_creation";
    public final static String DATE_CREATION = "date_creation";
    public final static String ID_USER_MODIFIED = "id_user_modified";
    public final static String DATE_MODIFIED = "date_modified";

    /**
     * The database assigns this key on insert, and ORMLite writes it back into the object after
     * create.
     */
    @DatabaseField(generatedId = true)
	int id_link;

	@DatabaseField
	int no;

	@DatabaseField
	String link;

	@DatabaseField
	String name;

	@DatabaseField
	String label;

    @DatabaseField
    String link_label;

    @DatabaseField
    String link_shortener;

    @DatabaseField
    String value;

    @DatabaseField
    int id_user_creation;

    @DatabaseField
    Date date_creation;

    @DatabaseField
    int id_user_modified;

    @DatabaseField
    Date date_modified;

    /**
     * ORMLite needs a no-argument constructor to build objects when it reads rows.
     */
    public Link() {
    }

    /**
     * Sets only the id, link, short form, value and both dates; no, name, label, link_label and
     * both user ids keep their defaults of 0 or null.
     */
    public Link(int id_link, String link, String link_shortener, String value, Date date_creation, Date date_modified) {
        this.id_link = id_link;
        this.link = link;
        this.link_shortener = link_shortener;
        this.value = value;
        this.date_creation = date_creation;
        this.date_modified = date_modified;
    }

    public int getIdLink() {
        return id_link;
    }

    public void setIdLink(int id_link) {
        this.id_link = id_link;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLinkLabel() {
        return link_label;
    }

    public void setLinkLabel(String link_label) {
        this.link_label = link_label;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkShortener() {
        return link_shortener;
    }

    public void setLinkShortener(String link_shortener) {
        this.link_shortener = link_shortener;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIdUserCreation() {
        return id_user_creation;
    }

    public void setIdUserCreation(int id_user_creation) {
        this.id_user_creation = id_user_creation;
    }

    public Date getDateCreation() {
        return date_creation;
    }

    public void setDateCreation(Date date_creation) {
        this.date_creation = date_creation;
    }

    public int getIdUserModified() {
        return id_user_modified;
    }

    public void setIdUserModified(int id_user_modified) {
        this.id_user_modified = id_user_modified;
    }

    public Date getDateModified() {
        return date_modified;
    }

    public void setDateModified(Date date_modified) {
        this.date_modified = date_modified;
    }
}

/*
 * JSON model for one province, read from the "code" and "name" keys.
 */
package me.garsavio.family_doctor.selectdoctor;

public final class Province extends me.garsavio.json.JsonModel
{
    @me.garsavio.json.annotation.JsonField(key="code")
    public String code;
    @me.garsavio.json.annotation.JsonField(key="name")
    public String name;
}

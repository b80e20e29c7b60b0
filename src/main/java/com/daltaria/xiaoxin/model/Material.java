package com.daltaria.xiaoxin.model;

import java.io.Serializable;

/**
 * Carries subject and material ids and names, plus a use type. It is Serializable so it can be
 * passed whole.
 */
public class Material implements Serializable {
    public String subjectId;
    public String subjectName;
    public String useType;
    public String materialId;
    public String materialName;
}

/*
 * Stand-in for the host ERP platform's data entity, which no registry serves. This library only
 * passes bills along as DynamicObject[] and calls no member of it, so the class is empty.
 */
package kd.bos.dataentity.entity;

/**
 * 数据实体
 */
public class DynamicObject {
}

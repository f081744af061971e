package kd.scmc.ccm.business.service.archive;

import java.util.ArrayList;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 档案合集
 */
public class ArchiveCollection extends ArrayList<DynamicObject> {
}

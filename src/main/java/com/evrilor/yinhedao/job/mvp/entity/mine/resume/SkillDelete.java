package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * Body of the skill delete. No caller builds it yet, so it holds no fields.
 */
public class SkillDelete implements Serializable {
}

package com.ellavia.domain.model.goals

/**
 * The goal templates read a template's competencies under this name.
 */
typealias CompetencyDetailTemplate = TemplateCompetencyDetails
